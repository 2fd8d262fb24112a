package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import base.FlashingWorkingCoroutine
import core.AppCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlashSpeedSetter(private val activity: ColorAndBulbActivity) {

    fun setFlashSpeed(speedLevel: Int) {
        if (speedLevel > 0) {
            // Level 1 maps to 500 ms and level 5 to 50 ms. Any level above 5 gets Long.MAX_VALUE.
            activity.flashInterval = when (speedLevel) {
                1 -> 500L
                2 -> 250L
                3 -> 150L
                4 -> 100L
                5 -> 50L
                else -> Long.MAX_VALUE
            }

            // The isFlashing check keeps a second flashing coroutine from starting while one is
            // already running.
            if (!activity.isFlashing) {
                activity.isFlashing = true
                AppCoroutineScope.getGlobalScope().launch(Dispatchers.IO, block = FlashingWorkingCoroutine(activity, null))
            }
        } else {
            // At zero or below, flashInterval keeps its old value.
            activity.isFlashing = false
        }
        // flashIndex is stored for every level, including zero and negatives.
        activity.flashIndex = speedLevel
        activity.isFlashShown = true
    }
}
