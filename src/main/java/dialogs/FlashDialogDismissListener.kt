/*
 * When the flash dialog is dismissed, runs ScreenFlashDialog's dismiss callback if one is set.
 */
package dialogs

import android.content.DialogInterface

class FlashDialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        ScreenFlashDialog.dismissCallback?.invoke()
    }
}
