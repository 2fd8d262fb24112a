// Stand-in for app.window.WindowHelper, the renamed WindowCompat of androidx.core (hands on to WindowCompat).
package app.window

import android.view.Window
import androidx.core.view.WindowCompat

object WindowHelper {
    @JvmStatic
    fun setDecorFits(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}
