/*
 * Waits 100 ms in a coroutine, then shows the feedback activity's image helper.
 */
package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.FeedbackActivity
import kotlinx.coroutines.delay

class PhotoPickDelay(private val activity: FeedbackActivity) {
    suspend fun run() {
        delay(100L)
        activity.imageHelper.showFullWidth()
    }
}
