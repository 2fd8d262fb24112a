/*
 * Turns a click on the toolbar navigation icon into the activity's onBackPressed.
 */
package app.base

import android.view.View

class NavigationClickListener(private val activity: BaseActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
