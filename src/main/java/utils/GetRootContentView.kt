/*
 * Returns the first child of the activity's android.R.id.content frame, the view that
 * setContentView placed there.
 */
package utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

fun Activity.getRootContentView(): View =
    (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
