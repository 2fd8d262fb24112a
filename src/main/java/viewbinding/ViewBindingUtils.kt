/*
 * Finds an activity's root layout view as the first child of its content frame, and Java can call
 * it statically.
 */
package viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object ViewBindingUtils {
    @JvmStatic
    fun findRootView(activity: Activity): View =
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
}
