/*
 * Logs a debug line naming the activity's class, for example "page SettingsActivity".
 */
package apptrack

import android.app.Activity
import android.util.Log

object AppTracker {
    @JvmStatic
    fun track(activity: Activity) {
        Log.d("AppTracker", "page " + activity.javaClass.simpleName)
    }
}
