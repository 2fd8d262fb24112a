/*
 * Gives a window a white status bar with dark icons, while content stays laid out below the system
 * bars.
 */
package app.flashlight.core

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object SystemBarsHelper {
    @JvmStatic
    fun configureSystemBars(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        // The legacy light-status flag is OR-ed into the existing flags. It repeats what the
        // compat controller set and leaves the other visibility bits in place.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
