/*
 * Alias exposing strings.PrefKeyBuilder under the app.common package.
 */
package app.common

typealias PrefKeyBuilder = strings.PrefKeyBuilder
