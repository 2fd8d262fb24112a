/*
 * show only writes a debug log naming the activity's class.
 */
package ads

import android.app.Activity
import android.util.Log

object InterstitialManager {
    @JvmStatic
    fun show(activity: Activity) {
        Log.d("InterstitialManager", "no interstitial ready for " + activity.javaClass.simpleName)
    }
}
