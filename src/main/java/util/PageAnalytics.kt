/*
 * Writes debug log lines naming the activity's class, with "start" or "show" telling the two calls
 * apart.
 */
package util

import android.app.Activity
import android.util.Log

object PageAnalytics {
    @JvmStatic
    fun trackPageStart(activity: Activity) {
        Log.d("PageAnalytics", "start " + activity.javaClass.simpleName)
    }

    @JvmStatic
    fun trackPageShow(activity: Activity) {
        Log.d("PageAnalytics", "show " + activity.javaClass.simpleName)
    }
}
