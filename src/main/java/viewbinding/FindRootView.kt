/*
 * Exposes app.binding.findRootView as a package-level function here and passes the activity
 * straight through.
 */
package viewbinding

import android.app.Activity
import android.view.View

fun findRootView(activity: Activity): View = app.binding.findRootView(activity)
