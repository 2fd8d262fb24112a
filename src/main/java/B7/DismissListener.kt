/*
 * On dismissal, calls fadeViews(true) on the activity, and for type 1 also clears the helper's
 * seekBar.
 */
package B7

import android.content.DialogInterface
import N7.ColorDialogHelper

class DismissListener(private val helper: ColorDialogHelper, private val type: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        helper.activity.fadeViews(true)
        if (type == 1) {
            helper.seekBar = null
        }
    }
}
