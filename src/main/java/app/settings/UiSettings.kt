/*
 * Flags screens under 640 dp tall; 1920 px at density 3 is exactly 640, so that screen is not
 * small.
 */
package app.settings

import android.content.Context

object UiSettings {
    @JvmStatic
    fun isSmallUi(context: Context): Boolean {
        val metrics = context.resources.displayMetrics
        return metrics.heightPixels / metrics.density < 640f
    }
}
