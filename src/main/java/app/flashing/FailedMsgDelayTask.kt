/*
 * Shows a warning snackbar saying a purchase was cancelled or failed. run waits 200 ms, then
 * queues a block that runs only once the activity is resumed, and that block builds the Pudding
 * message with FailedMsgConfigurer.
 */
package app.flashing

import com.zcy.pudding.Choco
import com.zcy.pudding.Pudding
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay

class FailedMsgDelayTask(private val activity: BaseActivity) {

    suspend fun run() {
        delay(200L)
        activity.lifecycleScope.launchWhenResumed {
            Pudding.e(Pudding.create(activity, FailedMsgConfigurer))
        }
    }

    object FailedMsgConfigurer : (Choco) -> Unit {
        override fun invoke(snackbarBuilder: Choco) {
            snackbarBuilder.setIcon(R.drawable.warning_red)
            snackbarBuilder.setTitle(R.string.purchase_cancelled_or_failed)
        }
    }
}
