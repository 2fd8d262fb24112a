/*
 * On cancel, saves the current seek bar progress as ThemeColors.screenBrightness; does nothing
 * when the helper holds no seek bar.
 */
package N7

import android.content.DialogInterface
import app.prefs.ThemeColors
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.BulbColorApplier

class ColorDialogCancelListener(
    private val helper: ColorDialogHelper,
    private val applier: BulbColorApplier,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        helper.seekBar?.let { ThemeColors.screenBrightness = it.progress }
    }
}
