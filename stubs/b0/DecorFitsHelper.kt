// Stand-in for androidx.core's WindowCompat, renamed (hands on to AndroidX's WindowCompat).
package b0

import android.view.Window
import androidx.core.view.WindowCompat

object DecorFitsHelper {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}
