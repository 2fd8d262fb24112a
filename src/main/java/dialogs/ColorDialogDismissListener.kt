/*
 * When the dialog is dismissed, drops its seek bar reference so later reads fall back to the saved
 * brightness, then runs the optional dismiss callback.
 */
package dialogs

import android.content.DialogInterface

class ColorDialogDismissListener(private val helper: ScreenColorDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        helper.luminanceBar = null
        helper.dismissCallback?.invoke()
    }
}
