/*
 * Holds state shared by the color dialog's listeners; a selectedIndex of -1 means no preset swatch
 * is chosen.
 */
package dialogs

import android.content.Context
import android.widget.SeekBar

class ScreenColorDialog(val context: Context) {
    var dismissCallback: (() -> Unit)? = null

    var selectedIndex: Int = -1

    var luminanceBar: SeekBar? = null
}
