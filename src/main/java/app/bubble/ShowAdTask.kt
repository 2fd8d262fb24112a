/*
 * Suspend function object that, when launched, creates a SplashAdCoroutine for the splash activity
 * and runs it.
 */
package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShowAdTask(private val activity: SplashActivity, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SplashAdCoroutine(activity).run()
    }
}
