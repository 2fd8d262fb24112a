package flashlight.flashlightapp.ledlight.torch.activity

import app.flashing.RateEnterMainCheck
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AfterGdprCoroutine(
    private val activity: MainActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing) return
        RateEnterMainCheck.checkEnterMain(false, activity)
    }
}
