package ui

import android.app.Activity
import android.os.Build
import android.view.WindowManager

object WindowHelper {
    @JvmStatic
    fun setup(activity: Activity) {
        val window = activity.window ?: return
        if (Build.VERSION.SDK_INT >= 28) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }
}
