/*
 * Type alias that makes display.DisplayHelper usable from this package under another name.
 */
package screen

typealias ScreenSetup = display.DisplayHelper
