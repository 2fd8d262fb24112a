/*
 * On every layout pass, measures how far the root view extends below the visible window frame. Any
 * gap above 100 pixels is taken as the keyboard being up, and the gap is passed on to the feedback
 * screen.
 */
package feedback

import android.graphics.Rect
import android.view.ViewTreeObserver
import flashlight.flashlightapp.ledlight.torch.activity.FeedbackActivity

class LayoutListener(private val activity: FeedbackActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val decorView = activity.window.decorView
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        // A root height of 2000 with a visible bottom of 1200 gives 800, so imeVisible becomes
        // true.
        val hidden = decorView.rootView.height - visible.bottom
        activity.imeVisible = hidden > 100
        activity.updateBottomViewHeight(hidden)
    }
}
