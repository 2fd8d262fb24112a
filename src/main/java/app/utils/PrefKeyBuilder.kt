/*
 * Forwards status bar styling for a dark or light theme to StatusBarUtils.
 */
package app.utils

import android.app.Activity

object PrefKeyBuilder {
    @JvmStatic
    fun setStatusBarMode(isDarkTheme: Boolean, context: Activity) = ui.StatusBarUtils.applyStatusBarStyle(isDarkTheme, context)
}
