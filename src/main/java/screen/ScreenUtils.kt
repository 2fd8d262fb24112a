/*
 * setup lets an activity's window draw into display cutouts on the short edges, and isSmallScreen
 * reports heights under 640 dp.
 */
package screen

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.WindowManager

object ScreenUtils {
    @JvmStatic
    fun setup(activity: Activity) {
        val window = activity.window ?: return
        // Cutout modes exist only from API 28, so older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 28) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }

    @JvmStatic
    fun isSmallScreen(context: Context): Boolean {
        val metrics = context.resources.displayMetrics
        // Pixels divided by density give dp: 1280 px at density 2.0 is 640 dp, which does not
        // count as small.
        return metrics.heightPixels / metrics.density < 640f
    }
}
