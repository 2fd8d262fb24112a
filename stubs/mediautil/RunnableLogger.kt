// Stand-in for mediautil.RunnableLogger, the renamed Log of ExoPlayer utilities as bundled in AppLovin (writes to Logcat).
package mediautil

import android.util.Log

object RunnableLogger {
    @JvmStatic
    fun logMessage(tag: String, message: String) {
        Log.w(tag, message)
    }
}
