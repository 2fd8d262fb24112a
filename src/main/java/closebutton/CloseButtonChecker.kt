/*
 * Writes a debug log line naming the simple class name of the given activity.
 */
package closebutton

import android.app.Activity
import android.util.Log

object CloseButtonChecker {
    @JvmStatic
    fun checkCloseBtn(activity: Activity) {
        Log.d("CloseButtonChecker", "close button shown on " + activity.javaClass.simpleName)
    }
}
