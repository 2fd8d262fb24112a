// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30, renamed (hands on to the platform WindowInsetsController).
package b0

import A1.StatusBarController
import android.view.Window
import android.view.WindowInsetsController

open class InsetsControllerImpl30(val controller: WindowInsetsController?, val imeController: ImeController) : StatusBarController() {
    var window: Window? = null

    override fun hide(types: Int) {
        controller?.hide(types)
    }

    /**
     * This always sets swipe-to-show behavior, whereas the real Impl30 sets whichever behavior it
     * is passed.
     */
    override fun applySwipeBehavior() {
        controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
