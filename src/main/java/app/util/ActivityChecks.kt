/*
 * Throws IllegalStateException with "activity is not ready" when the activity is finishing or
 * destroyed.
 */
package app.util

import android.app.Activity

object ActivityChecks {
    @JvmStatic
    fun ensureReady(activity: Activity) {
        check(!activity.isFinishing && !activity.isDestroyed) { "activity is not ready" }
    }
}
