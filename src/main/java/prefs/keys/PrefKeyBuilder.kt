/*
 * Makes strings.PrefKeyBuilder usable in this package under the same name.
 */
package prefs.keys

typealias PrefKeyBuilder = strings.PrefKeyBuilder
