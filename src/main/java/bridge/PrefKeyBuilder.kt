package bridge

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object PrefKeyBuilder {
    @JvmStatic
    fun onExit(isDarkTheme: Boolean, context: Activity) {
        val window = context.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkTheme
    }
}
