/*
 * Dismisses the dialog when the back key is released and consumes that event; other keys, and the
 * back key press itself, pass through.
 */
package app.dialog2

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener(private val activity: Activity) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
            return true
        }
        return false
    }
}
