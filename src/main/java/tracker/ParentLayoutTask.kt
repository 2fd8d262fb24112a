/*
 * When run, this asks the parent to lay out again if the parent is a View, then queues a redraw of
 * the tracker view. postInvalidate may be called from any thread.
 */
package tracker

import android.view.View
import android.view.ViewParent
import flashlight.flashlightapp.ledlight.torch.view.LocationTrackerView

class ParentLayoutTask(private val view: LocationTrackerView, private val parent: ViewParent) : Runnable {
    override fun run() {
        (parent as? View)?.requestLayout()
        view.postInvalidate()
    }
}
