/*
 * Dialog button handler that dismisses the dialog, tries to open the internal storage settings,
 * and finishes the activity even when that launch fails.
 */
package util

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class LowStorageClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        try {
            activity.startActivity(Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.finish()
    }
}
