package ui

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtils {
    @JvmStatic
    fun setLightStatusBar(isDarkTheme: Boolean, context: Activity) {
        val window = context.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkTheme
    }
}
