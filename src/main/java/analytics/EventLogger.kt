/*
 * logEvent logs the name at debug level and logException logs the throwable at error level;
 * context is not used.
 */
package analytics

import android.content.Context
import android.util.Log

object EventLogger {
    @JvmStatic
    fun logEvent(context: Context, name: String) {
        Log.d("EventLogger", "event " + name)
    }

    @JvmStatic
    fun logException(context: Context, e: Throwable) {
        Log.e("EventLogger", "exception", e)
    }
}
