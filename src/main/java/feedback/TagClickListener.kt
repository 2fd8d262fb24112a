/*
 * Toggles a feedback tag view, adds or removes its position within its parent in selectedTags, and
 * then refreshes the send button.
 */
package feedback

import android.view.View
import android.view.ViewGroup
import flashlight.flashlightapp.ledlight.torch.activity.FeedbackActivity

class TagClickListener(private val activity: FeedbackActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // A view whose parent is not a ViewGroup is ignored.
        val index = (v.parent as? ViewGroup)?.indexOfChild(v) ?: return
        v.isSelected = !v.isSelected
        if (v.isSelected) activity.selectedTags.add(index) else activity.selectedTags.remove(index)
        activity.updateSendButton()
    }
}
