/*
 * Binds each language and flag pair to an item_language row with the flag image, the language name
 * and a checkbox. The checkbox is checked when the row's position equals the activity's
 * selectedIndex. Checkbox clicks go through a debounced listener that hands the checkbox,
 * activity, holder, item and adapter to LanguageItemClickAction. Row layout direction follows the
 * language, so right-to-left names are laid out right to left.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.view.View
import android.widget.CheckBox
import extensions.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import flashlight.flashlightapp.ledlight.torch.R
import app.locale.LanguageOption
import java.util.Locale

class LanguageAdapter(
    private val activity: GuideLanguageActivity,
    data: java.util.ArrayList<Pair<LanguageOption, Int>>
) : BaseQuickAdapter<Pair<LanguageOption, Int>, BaseViewHolder>(
    R.layout.item_language,
    data
) {
    override fun convert(holder: BaseViewHolder, item: Pair<LanguageOption, Int>) {
        holder.setImageResource(R.id.iv_flag, item.second)
        val option = item.first
        holder.setText(R.id.tv_label, option.name)
        val checkBox = holder.getView<CheckBox>(R.id.check_language)
        // Uses layoutPosition, so the check follows the row's current place in the list.
        val checked = activity.selectedIndex == holder.layoutPosition
        checkBox.isChecked = checked
        // The listener is reattached on every bind, so the action always receives the item now
        // shown in this row.
        setDebouncedClickListener(
            checkBox,
            600L,
            LanguageItemClickAction(
                checkBox,
                activity,
                holder,
                item,
                this
            )
        )
        val language = option.locale.language
        // Locale.ROOT keeps the lowercasing independent of the device locale, for example the
        // Turkish dotless i.
        val id = language.lowercase(Locale.ROOT)
        // Right-to-left languages
        when (id) {
            "ar", "fa", "iw", "ur" -> {
                // Both branches set it because rows are recycled.
                holder.itemView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }

            else -> {
                holder.itemView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }
    }
}
