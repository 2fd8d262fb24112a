/*
 * Inserts a newly picked photo file into the feedback adapter's list and redraws the list.
 */
package app.bubble

import gallery.ImageItem
import flashlight.flashlightapp.ledlight.torch.activity.FeedbackActivity
import java.io.File

class PhotoAddedCallback(private val activity: FeedbackActivity) : (File) -> Unit {
    override fun invoke(file: File) {
        val photos = try {
            activity.adapter.list
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            // The new item goes just before the last entry, which stays at the end. If the list
            // then holds more than five items, the one at index 5 is dropped, so six items become
            // five. On an empty list the index is -1, and the exception is printed.
            photos.add(photos.size - 1, ImageItem(file.absolutePath, ImageItem.Kind.IMAGE))
            if (photos.size > 5) {
                photos.removeAt(5)
            }
            activity.adapter.notifyDataSetChanged()
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }
}
