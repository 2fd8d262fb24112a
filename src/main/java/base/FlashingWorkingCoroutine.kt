/*
 * Wraps a call to activity.flashing() as a suspend function taking a CoroutineScope, so it fits
 * where a coroutine body is expected; invoke ignores the scope.
 */
package base

import app.screenlight.flashing
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ColorAndBulbActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FlashingWorkingCoroutine(private val activity: ColorAndBulbActivity, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.flashing()
    }
}
