/*
 * Type alias that makes display.DisplayHelper usable from this package under another name.
 */
package ui

typealias WindowHelper = display.DisplayHelper
