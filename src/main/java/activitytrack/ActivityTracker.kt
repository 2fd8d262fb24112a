/*
 * Writes page plus the activity's simple class name to the debug log.
 */
package activitytrack

import android.app.Activity
import android.util.Log

object ActivityTracker {
    @JvmStatic
    fun track(activity: Activity) {
        Log.d("ActivityTracker", "page " + activity.javaClass.simpleName)
    }
}
