package bridge

import android.app.Activity

object PrefKeyBuilder {
    @JvmStatic
    fun onExit(isDarkTheme: Boolean, context: Activity) = ui.StatusBarUtils.setLightStatusBar(isDarkTheme, context)
}
