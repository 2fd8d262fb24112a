package style

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

fun applyStatusBarFlag(isDarkTheme: Boolean, context: Activity) {
    val window = context.window ?: return
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkTheme
}
