/*
 * Closes a dialog on click: action 0 dismisses it, and any other value cancels it, which also
 * triggers the dialog's cancel listener.
 */
package app.dialog2

import android.app.Dialog
import android.view.View

class DialogButtonClickListener(private val dialog: Dialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.action) {
            0 -> this.dialog.dismiss()
            else -> this.dialog.cancel()
        }
    }
}
