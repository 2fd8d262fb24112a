/*
 * Makes strings.PrefKeyBuilder reachable under this package's name without adding any code.
 */
package app.keys

typealias PrefKeyBuilder = strings.PrefKeyBuilder
