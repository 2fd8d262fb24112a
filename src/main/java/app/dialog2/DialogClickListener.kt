/*
 * Reacts to taps on the bottom-sheet options. Code 0 dismisses the dialog and starts a camera
 * capture, and every other code just cancels it. For a capture it sets AdState.adLocked and
 * creates a temp JPEG in the photo directory. It stores that file in FeedbackImageHelper.file,
 * then launches FeedbackImageHelper's pickImageLauncher with a content URI under
 * "<package>.fb.provider", if a launcher is set.
 */
package app.dialog2

import ads.AdState
import android.app.Dialog
import android.view.View
import provider.UriProvider
import storage.StorageUtils
import java.io.File

class DialogClickListener(
    private val dialog: Dialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                dialog.dismiss();
                AdState.adLocked = true
                val context = dialog.context
                try {
                    val authoritiesPrefix = context.applicationContext.packageName
                    val authority = "$authoritiesPrefix.fb.provider"
                    val externalFilesDir = StorageUtils.getPhotoDirPath(context)
                    // A null photo directory makes the !! throw. That lands in the catch below, so
                    // no capture is launched, but adLocked is already true.
                    val photoFile = File.createTempFile("IMG_", ".jpg", File(externalFilesDir!!))
                    com.google.fb.FeedbackImageHelper.file = photoFile
                    if (photoFile != null) {
                        val photoUri = UriProvider.getPathStrategy(context, authority).getUriForFile(photoFile)
                        com.google.fb.FeedbackImageHelper.pickImageLauncher?.launch(photoUri)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                dialog.cancel()
            }
        }
    }
}
