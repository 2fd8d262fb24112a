// Stand-in for app.popup.PopupHolder, the renamed AppCompat spinner/popup holder (hands on to ListPopupWindow).
package app.popup

import androidx.appcompat.widget.ListPopupWindow

open class PopupHolder(@JvmField val popup: Popup) {
    @JvmField
    var lastShowing: Boolean = false

    open fun setVisibleState(showing: Boolean) {}

    class Popup(private val window: ListPopupWindow?) {
        fun isPopupShowing(): Boolean = window?.isShowing == true
    }
}
