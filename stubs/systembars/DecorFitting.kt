// Stand-in for systembars.DecorFitting, the renamed WindowCompat decor-fitting helper of androidx.core (hands on to WindowCompat).
package systembars

import android.view.Window
import androidx.core.view.WindowCompat

object DecorFitting {
    @JvmStatic
    fun setFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}
