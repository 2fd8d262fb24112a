package common

import android.app.Activity

object PrefKeyBuilder {
    @JvmStatic
    fun build(text: String, key: String): String = text

    @JvmStatic
    fun setStatusBarStyle(isDarkTheme: Boolean, context: Activity) = ui.StatusBarUtils.setLightStatusBar(isDarkTheme, context)
}
