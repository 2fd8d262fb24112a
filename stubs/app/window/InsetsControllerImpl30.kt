// Stand-in for app.window.InsetsControllerImpl30, the renamed WindowInsetsControllerCompat impl of androidx.core (hands on to WindowInsetsControllerCompat).
package app.window

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import app.insets.StatusBarController

/**
 * Ignores controller; window starts null, so calls do nothing, unlike androidx's Impl30.
 */
class InsetsControllerImpl30(controller: android.view.WindowInsetsController?, helper: DecorViewHelper) : StatusBarController() {
    @JvmField
    var window: Window? = null

    private val decorView = helper.view

    private fun compat(): WindowInsetsControllerCompat? = window?.let { WindowInsetsControllerCompat(it, decorView) }

    override fun hide(types: Int) {
        compat()?.hide(types)
    }

    override fun applyBarsBehavior() {
        compat()?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
