/*
 * Holds mutable theme values: two colors resolved from resources when the object is first used,
 * two state arrays, and a brightness defaulting to -1.
 */
package app.prefs

import app.ads.AdAppHelper
import flashlight.flashlightapp.ledlight.torch.R

object ThemeColors {
    var primaryColor = AdAppHelper.getAppContext().getColor(R.color.white)
    var secondaryColor = AdAppHelper.getAppContext().getColor(R.color.color_warm_bulb)
    var primaryColorStates = intArrayOf(
        -999,
        0)
    var secondaryColorStates = intArrayOf(
        -999,
        -1)
    var screenBrightness = -1
}
