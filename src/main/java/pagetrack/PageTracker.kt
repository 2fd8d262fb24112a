/*
 * Writes a debug log line naming the activity's simple class name on each call to track.
 */
package pagetrack

import android.app.Activity
import android.util.Log

object PageTracker {
    @JvmStatic
    fun track(activity: Activity) {
        Log.d("PageTracker", "page " + activity.javaClass.simpleName)
    }
}
