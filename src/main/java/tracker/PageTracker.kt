/*
 * touch writes a debug log line with the activity's simple class name.
 */
package tracker

import android.app.Activity
import android.util.Log

object PageTracker {
    @JvmStatic
    fun touch(activity: Activity) {
        Log.d("PageTracker", "page " + activity.javaClass.simpleName)
    }
}
