/*
 * Handles a tap on a language row. It ticks the row's checkbox, and when the row's position
 * differs from the activity's selectedIndex, stores the new position and rebinds every row against
 * it.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.view.View
import android.widget.CheckBox
import app.locale.LanguageOption
import com.chad.library.adapter.base.BaseViewHolder

class LanguageItemClickAction(
    private val checkBox: CheckBox,
    private val activity: GuideLanguageActivity,
    private val holder: BaseViewHolder,
    private val item: Pair<LanguageOption, Int>,
    private val adapter: LanguageAdapter,
) : (View) -> Unit {
    override fun invoke(view: View) {
        checkBox.isChecked = true
        // layoutPosition is the position as drawn at tap time, not a value captured when the row
        // was bound.
        val position = holder.layoutPosition
        if (activity.selectedIndex == position) return
        activity.selectedIndex = position
        adapter.notifyDataSetChanged()
    }
}
