/*
 * Extension helpers on BaseActivity that change the status bar, choosing window APIs by Android
 * version.
 */
package app.flashlight.core

import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import app.dialog2.WindowParamsHelper
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity

fun BaseActivity.setTranslucentStatusBar() {
    try {
        // Below Android P nothing changes, and any exception is printed rather than thrown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            @Suppress("DEPRECATION")
            WindowParamsHelper.configure(params)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Writing the attributes back is what applies configure's changes to the window.
            window.attributes = params
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun BaseActivity.hideStatusBar() {
    // Android R and later hide the bar through the insets controller; older versions add
    // FLAG_FULLSCREEN to the attributes instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.hide(WindowInsets.Type.statusBars())
    } else {
        val attrs = window.attributes
        attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        @Suppress("DEPRECATION")
        window.attributes = attrs
    }
}
