package W4

import android.app.Activity
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object PrefKeyBuilder {
    @JvmStatic
    fun build(text: String, key: String): String = text

    @JvmStatic
    fun setStatusBarVisible(visible: Boolean, activity: Activity) {
        val window = activity.window ?: return
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (visible) {
            controller.show(WindowInsetsCompat.Type.statusBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    @JvmStatic
    fun setViewFitsSystemWindows(view: View, fits: Boolean) {
        view.fitsSystemWindows = fits
        view.requestApplyInsets()
    }
}
