// Stand-in for the R8-renamed WindowInsetsControllerCompat.Impl26 of androidx.core (hands on to AndroidX's WindowInsetsControllerCompat).
package b0

import android.view.Window

open class W(window: Window, keyboard: x) : V_2(window, keyboard)
