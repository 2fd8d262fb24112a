/*
 * Waits 300 ms in a coroutine, then reveals the welcome-back activity's content.
 */
package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.WelcomeBackActivity
import kotlinx.coroutines.delay

class WelcomeNativeAdDelay(private val activity: WelcomeBackActivity) {
    suspend fun run() {
        delay(300L)
        activity.revealContent()
    }
}
