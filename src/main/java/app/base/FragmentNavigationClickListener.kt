/*
 * Forwards clicks on the navigation icon to the fragment's onNavigationClick.
 */
package app.base

import android.view.View

class FragmentNavigationClickListener(private val fragment: ToolbarFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onNavigationClick()
    }
}
