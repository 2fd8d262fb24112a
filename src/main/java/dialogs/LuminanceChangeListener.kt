/*
 * Saves brightness that the user sets by dragging the dialog's luminance bar, and reports it
 * together with the current screen color.
 */
package dialogs

import android.widget.SeekBar
import config.ScreenLightConfig

class LuminanceChangeListener(
    private val helper: ScreenColorDialog,
    private val callback: (Int, Int) -> Unit,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Changes made by code through setProgress are ignored, so restoring the bar does not
        // overwrite the saved brightness.
        if (!fromUser) return
        ScreenLightConfig.screenBrightness = progress
        callback(ScreenLightConfig.screenColor, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
