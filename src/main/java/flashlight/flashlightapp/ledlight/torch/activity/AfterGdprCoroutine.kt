/*
 * A suspend block run for the main activity. Unless the activity is finishing, it runs the rate
 * check on entering main and then starts the notification permission flow if that permission is
 * not granted.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import app.flashing.NotificationPermissionResult
import app.flashing.RateEnterMainCheck
import app.windowmode.NotificationPermission
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AfterGdprCoroutine(
    private val activity: MainActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A finishing activity skips both steps.
        if (activity.isFinishing) return
        RateEnterMainCheck.checkEnterMain(false, activity)
        // Without notifications the main screen asks for them once it is up.
        if (!NotificationPermission(activity).isGranted) {
            NotificationPermissionResult(activity, false).invoke(true)
        }
    }
}
