/*
 * A suspend function object that, when launched with a coroutine scope, calls the shake activity's
 * shakeWorking.
 */
package app.screenlight

import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ShakeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShakeWorkingCoroutine(private val activity: ShakeActivity, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.shakeWorking()
    }
}
