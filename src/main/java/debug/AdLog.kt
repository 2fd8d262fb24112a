/*
 * Sends ad-related messages to Logcat under the single tag ad_log. log writes at debug level, and
 * logError writes at error level with the error appended after a space. attachActivity keeps the
 * activity only through a weak reference.
 */
package debug

import android.app.Activity
import android.content.Context
import android.util.Log
import java.lang.ref.WeakReference

object AdLog {
    private var activityRef: WeakReference<Activity>? = null

    @JvmStatic
    fun attachActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    @JvmStatic
    fun log(context: Context, message: String) {
        Log.d("ad_log", message)
    }

    @JvmStatic
    fun logError(error: Any?, message: String, context: Context) {
        Log.e("ad_log", message + " " + error)
    }
}
