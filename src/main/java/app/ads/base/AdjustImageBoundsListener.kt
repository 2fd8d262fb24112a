/*
 * Sets adjustViewBounds on every ImageView added directly to the watched ViewGroup, so images keep
 * their aspect ratio; removals are ignored.
 */
package app.ads.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class AdjustImageBoundsListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            child.setAdjustViewBounds(true)
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
    }
}
