package app.utils

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object PrefKeyBuilder {
    @JvmStatic
    fun setStatusBarMode(isDarkTheme: Boolean, context: Activity) {
        val window = context.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkTheme
    }
}
