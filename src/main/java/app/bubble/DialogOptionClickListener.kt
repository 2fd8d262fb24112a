/*
 * Dismisses the dialog; type 2 also sets AdState.adLocked and, if a launcher is registered, opens
 * the visual media picker.
 */
package app.bubble

import ads.AdState
import android.app.Dialog
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import com.google.fb.FeedbackImageHelper

class DialogOptionClickListener(private val dialog: Dialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        if (type == 2) {
            AdState.adLocked = true
            FeedbackImageHelper.requestLauncher?.launch(PickVisualMediaRequest())
        }
    }
}
