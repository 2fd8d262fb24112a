/*
 * Logs the remove_ad_close event under the setting category, then dismisses the dialog, so the
 * event is sent before closing.
 */
package app.dialog2

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.flashlight.core.EventSender

class CloseClickListener(private val dialog: Dialog, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        EventSender.logEvent(activity, "setting", "remove_ad_close")
        dialog.dismiss()
    }
}
