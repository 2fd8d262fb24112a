/*
 * Sets window brightness live from a seek bar: each change is applied and recorded on the
 * activity, and ThemeColors is updated on release.
 */
package N7

import android.widget.SeekBar
import app.prefs.ThemeColors
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.BulbColorApplier

class BrightnessSeekListener(
    private val helper: ColorDialogHelper,
    private val applier: BulbColorApplier,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val window = helper.activity.window
        val attributes = window.attributes
        // Maps 0..255 onto 0..1, never below 1/255: progress 0 gives about 0.004, 128 about 0.502.
        attributes.screenBrightness = progress.coerceAtLeast(1) / 255f
        window.attributes = attributes
        helper.activity.savedBrightness = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        ThemeColors.screenBrightness = seekBar.progress
    }
}
