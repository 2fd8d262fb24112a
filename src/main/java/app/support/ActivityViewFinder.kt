/*
 * Function object that gives an activity's window decor view, or null when there is no window.
 */
package app.support

import android.app.Activity
import android.view.View

object ActivityViewFinder : (Activity) -> View? {
    override fun invoke(activity: Activity): View? = activity.window?.decorView
}
