/*
 * Makes strings.PrefKeyBuilder usable in this package under the same name.
 */
package upgrade

typealias PrefKeyBuilder = strings.PrefKeyBuilder
