package widget

import android.content.Context
import android.widget.LinearLayout

class SettingItemView(context: Context) : LinearLayout(context) {
    var updateClickListener: OnUpdateClickListener? = null

    interface OnUpdateClickListener {
        fun onUpdateClick()
    }
}
