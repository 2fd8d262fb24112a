/*
 * Sets one activity window's brightness from a level of 1 to 255 by writing changed attributes
 * back into the window.
 */
package utils

import android.app.Activity

object BrightnessUtils {
    @JvmStatic
    fun setWindowBrightness(activity: Activity, brightness: Int) {
        val window = activity.window ?: return
        val params = window.attributes
        // Clamping keeps the value between 1/255 and 1.0: 0 gives 1/255 and 300 gives 1.0.
        params.screenBrightness = brightness.coerceIn(1, 255) / 255f
        window.attributes = params
    }
}
