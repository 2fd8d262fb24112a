package app.prefs

import app.ads.AdAppHelper

object ThemeColors {
    /**
     * Both colors are read once, when ThemeColors is first accessed, and are not refreshed
     * afterwards.
     */
    var primaryColor = AdAppHelper.getAppContext().getColor(2131100547)
    var secondaryColor = AdAppHelper.getAppContext().getColor(2131099731)
    var primaryColorStates = intArrayOf(
        -999,
        0)
    var secondaryColorStates = intArrayOf(
        -999,
        -1)
    var unsetColor = -1
}
