/*
 * Lazily created singleton whose preload only logs the unit id, the force flag and the calling
 * activity's class.
 */
package adsdk

import android.app.Activity
import android.util.Log

class AdController private constructor() {
    fun preload(activity: Activity, adUnitId: String, force: Boolean) {
        Log.d("AdController", "preload " + adUnitId + " force=" + force + " from " + activity.javaClass.simpleName)
    }

    companion object {
        private val shared by lazy { AdController() }

        @JvmStatic
        fun getInstance(): AdController = shared
    }
}
