/*
 * Adds an 11 dp gap before every item of the feedback list except the first, so items are spaced
 * without a leading gap.
 */
package app.bubble

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.display.DisplayUtils
import app.locale.LocaleUtils
import flashlight.flashlightapp.ledlight.torch.activity.FeedbackActivity

class FeedbackItemDecoration(private val activity: FeedbackActivity) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        if (position != 0) {
            // In right-to-left languages the gap goes on the right edge, where the preceding item
            // sits; otherwise it goes on the left.
            if (LocaleUtils.isRtlLanguage(view.context)) {
                outRect.right = DisplayUtils.dpToPx(activity, 11.0f)
            } else {
                outRect.left = DisplayUtils.dpToPx(activity, 11.0f)
            }
        }
    }
}
