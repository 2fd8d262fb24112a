// Stand-in for the R8-renamed WindowInsetsControllerCompat.Impl20 of androidx.core (hands on to AndroidX's WindowInsetsControllerCompat).
package b0

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

open class V_2(@JvmField val window: Window, @JvmField val keyboard: x) : A1.f_2() {
    private val compat = WindowInsetsControllerCompat(window, keyboard.a)

    override fun z(types: Int) {
        compat.hide(types)
    }

    override fun L() {
        compat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
