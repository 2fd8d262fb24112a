// Stand-in for the R8-renamed WindowCompat of androidx.core (hands on to AndroidX's WindowCompat).
package b0

import android.view.Window
import androidx.core.view.WindowCompat

object O_2 {
    @JvmStatic
    fun a(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}
