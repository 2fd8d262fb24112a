/*
 * A LinearLayout that holds an optional update listener. The listener's type routes every row
 * click to onUpdateClick.
 */
package widget

import android.content.Context
import android.widget.LinearLayout
import ui.ActionRowDescriptor

class SettingItemView(context: Context) : LinearLayout(context) {
    var updateClickListener: OnUpdateClickListener? = null

    interface OnUpdateClickListener : ActionRowDescriptor.OnRowClickListener {
        fun onUpdateClick()

        /**
         * The row id is ignored, so any row's click counts as an update click.
         */
        override fun onRowClick(id: Int) {
            onUpdateClick()
        }
    }
}
