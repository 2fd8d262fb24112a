package flashlight.flashlightapp.ledlight.torch.activity.alert

import app.prefs.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveDoNotDisturbFlagJob(
    private val enabled: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettings.flashAlertSwitch4DoNotDisturb = enabled
    }
}
