package flashlight.flashlightapp.ledlight.torch.activity

import androidx.lifecycle.lifecycleScope
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Consent-finish callback. The follow-up runs in the activity's lifecycleScope, so it is cancelled
 * if the activity is destroyed.
 */
class GdprFinishAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        Logger.log("showGDPR onFinish")
        // Continue on the main thread once the consent flow has finished
        activity.lifecycleScope.launch(Dispatchers.Main, block = AfterGdprCoroutine(activity, null))
    }
}
