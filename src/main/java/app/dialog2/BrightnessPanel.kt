/*
 * Alias giving N7.ColorDialogHelper a local name in this package.
 */
package app.dialog2

typealias BrightnessPanel = N7.ColorDialogHelper
