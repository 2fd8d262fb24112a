/*
 * When the flash dialog is cancelled, reports the speed index last stored in ScreenFlashDialog.
 */
package dialogs

import android.content.DialogInterface

class FlashDialogCancelListener(private val callback: (Int) -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        callback(ScreenFlashDialog.selectedIndex)
    }
}
