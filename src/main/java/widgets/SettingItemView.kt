/*
 * A LinearLayout that holds an optional listener whose single callback, onAction, takes no
 * arguments.
 */
package widgets

import android.content.Context
import android.widget.LinearLayout

class SettingItemView(context: Context) : LinearLayout(context) {
    var actionListener: OnActionListener? = null

    interface OnActionListener {
        fun onAction()
    }
}
