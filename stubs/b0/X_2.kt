// Stand-in for the R8-renamed WindowInsetsControllerCompat.Impl30 of androidx.core (hands on to the platform WindowInsetsController).
package b0

import android.view.Window
import android.view.WindowInsetsController

open class X_2(@JvmField val controller: WindowInsetsController?, @JvmField val keyboard: x) : A1.f_2() {
    @JvmField
    var f: Window? = null

    override fun z(types: Int) {
        controller?.hide(types)
    }

    override fun L() {
        controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
