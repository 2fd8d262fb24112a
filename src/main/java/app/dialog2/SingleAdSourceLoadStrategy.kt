package app.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

class SingleAdSourceLoadStrategy : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}
