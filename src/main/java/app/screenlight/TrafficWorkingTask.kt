/*
 * A suspend function object that, when launched with a coroutine scope, calls the traffic
 * activity's trafficWorking method.
 */
package app.screenlight

import flashlight.flashlightapp.ledlight.torch.activity.screenlight.TrafficActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TrafficWorkingCoroutine(private val activity: TrafficActivity, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.trafficWorking()
    }
}
