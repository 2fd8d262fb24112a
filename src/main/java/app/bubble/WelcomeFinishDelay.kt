/*
 * Finishes the welcome-back activity once the given timeout in milliseconds has passed, unless the
 * coroutine running it is cancelled first.
 */
package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.WelcomeBackActivity
import kotlinx.coroutines.delay

class WelcomeFinishDelay(private val timeoutMillis: Long, private val activity: WelcomeBackActivity) {
    suspend fun run() {
        delay(timeoutMillis)
        activity.finish()
    }
}
