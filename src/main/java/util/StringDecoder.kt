/*
 * Lets util code use strings.StringDecoder under the name util.StringDecoder; both names are one
 * type.
 */
package util

typealias StringDecoder = strings.StringDecoder
