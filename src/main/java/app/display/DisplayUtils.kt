/*
 * Alias exposing app.util.DisplayUtils from the display package.
 */
package app.display

typealias DisplayUtils = app.util.DisplayUtils
