/*
 * Writes debug messages under the "AppUpgrade" tag, the same way UpdateHelper.log does.
 */
package app.update

import android.util.Log

object UpdateLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("AppUpgrade", message)
    }
}
