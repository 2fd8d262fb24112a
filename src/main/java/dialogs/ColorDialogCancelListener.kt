/*
 * When the color dialog is cancelled, reports the saved screen color and a brightness, taken from
 * the live seek bar if one is attached and otherwise the saved value.
 */
package dialogs

import android.content.DialogInterface
import config.ScreenLightConfig

class ColorDialogCancelListener(
    private val helper: ScreenColorDialog,
    private val callback: (Int, Int) -> Unit,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        callback(ScreenLightConfig.screenColor, helper.luminanceBar?.progress ?: ScreenLightConfig.screenBrightness)
    }
}
