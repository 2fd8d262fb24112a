/*
 * Writes whatever error value it receives, including null, to the debug log.
 */
package app.ads

import android.app.Activity
import android.util.Log

class AdDebugCallback(private val activity: Activity) {
    fun onResult(error: Any?) {
        Log.d("AdDebugCallback", "ad inspector closed: " + error)
    }
}
