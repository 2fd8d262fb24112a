/*
 * Type alias that makes display.DisplayHelper usable from this package under another name.
 */
package screen

typealias ScreenHelper = display.DisplayHelper
