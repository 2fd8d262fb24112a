/*
 * Exposes strings.StringDecoder under this package through a type alias.
 */
package app.strings

typealias StringDecoder = strings.StringDecoder
