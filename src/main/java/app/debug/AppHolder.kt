/*
 * Alias making app.common.AppHolder reachable from the debug package.
 */
package app.debug

typealias AppHolder = app.common.AppHolder
