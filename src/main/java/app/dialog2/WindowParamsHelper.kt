/*
 * On Android 9 and later, lets the window extend into display cutouts on the short edges; earlier
 * versions are left unchanged.
 */
package app.dialog2

import android.os.Build
import android.view.WindowManager

object WindowParamsHelper {
    @JvmStatic
    fun configure(params: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
