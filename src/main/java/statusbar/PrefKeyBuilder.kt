package statusbar

import android.app.Activity

object PrefKeyBuilder {
    @JvmStatic
    fun applyStatusBar(isDarkTheme: Boolean, context: Activity) = ui.StatusBarUtils.setLightStatusBar(isDarkTheme, context)
}
