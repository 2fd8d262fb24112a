/*
 * Pairs the feedback activity with its image adapter; imgPaths reads the adapter's list on first
 * access and keeps that reference.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import gallery.ImageAdapter
import gallery.ImageItem

class FeedbackContext(val activity: FeedbackActivity, val imageAdapter: ImageAdapter) {
    val owner: FeedbackContext
        get() = this

    val imgPaths: Lazy<MutableList<ImageItem>> = lazy { imageAdapter.list }
}
