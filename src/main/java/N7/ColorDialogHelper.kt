/*
 * Shared by the color dialog's listeners: the activity, a one-shot colorLogger, the chosen swatch
 * index with -1 for none, and the seek bar.
 */
package N7

import android.content.Context
import android.widget.SeekBar
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ColorAndBulbActivity

class ColorDialogHelper(val activity: ColorAndBulbActivity) {
    val context: Context
        get() = activity

    var colorLogger: (() -> Unit)? = null

    var selectedIndex = -1

    var seekBar: SeekBar? = null

    val progressBar: SeekBar?
        get() = seekBar
}
