/*
 * Copies an image picked for feedback into a "feedback" folder under the cache directory, then
 * hands the new file to the callback.
 */
package result

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.bubble.PhotoAddedCallback
import flashlight.flashlightapp.ledlight.torch.activity.FeedbackActivity
import java.io.File

class FeedbackPromptResult(
    private val activity: FeedbackActivity,
    private val callback: PhotoAddedCallback,
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A cancelled pick delivers null, and then nothing is copied.
        val uri = result ?: return
        try {
            val dir = File(activity.cacheDir, "feedback").apply { mkdirs() }
            // Each copy is named by the current time in milliseconds.
            val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
            // If the resolver gives no stream, the method returns before the callback is called.
            activity.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return
            callback(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
