// Stand-in for systembars.InsetsControllerLegacy, the renamed WindowInsetsControllerCompat impl of androidx.core (hands on to WindowInsetsControllerCompat).
package systembars

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import insets.StatusBarController

class InsetsControllerLegacy(window: Window, keyboard: KeyboardController) : StatusBarController() {
    @JvmField
    var hostWindow: Window? = window

    private val keyboardView = keyboard.view

    /**
     * Each call wraps a new WindowInsetsControllerCompat, and androidx picks its implementation by
     * SDK level, not a legacy one.
     */
    private fun compat(): WindowInsetsControllerCompat? = hostWindow?.let { WindowInsetsControllerCompat(it, keyboardView) }

    override fun hideBars(types: Int) {
        compat()?.hide(types)
    }

    override fun enableSwipeBehavior() {
        compat()?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
