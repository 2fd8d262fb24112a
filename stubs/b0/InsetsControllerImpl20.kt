// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20, renamed (hands on to AndroidX's WindowInsetsControllerCompat).
package b0

import A1.StatusBarController
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

open class InsetsControllerImpl20(val window: Window, val imeController: ImeController) : StatusBarController() {
    /**
     * Acts per API level; androidx's Impl20 always uses system UI flags.
     */
    private val compat = WindowInsetsControllerCompat(window, imeController.view)

    override fun hide(types: Int) {
        compat.hide(types)
    }

    override fun applySwipeBehavior() {
        compat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
