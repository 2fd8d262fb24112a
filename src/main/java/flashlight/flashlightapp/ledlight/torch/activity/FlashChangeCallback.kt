/*
 * Starts, retunes, or stops screen flashing for a speed level. A level of 0 or below stops it, and
 * levels 1 to 5 set a toggle interval from 500 ms down to 50 ms. A single coroutine in
 * lifecycleScope alternates the plate between the screen color and black, and it rereads
 * isFlashing and delayMillis on each pass.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import androidx.lifecycle.lifecycleScope
import config.ScreenLightConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlashChangeCallback(private val activity: ScreenLightActivity) : (Int) -> Unit {
    override fun invoke(speedLevel: Int) {
        activity.flashIndex = speedLevel
        if (speedLevel <= 0) {
            activity.isFlashing = false
            return
        }
        activity.delayMillis = when (speedLevel) {
            1 -> 500L
            2 -> 250L
            3 -> 150L
            4 -> 100L
            5 -> 50L
            else -> Long.MAX_VALUE
        }
        // When a loop is already running, it picks up the new delay on its next pass, so no second
        // loop is started.
        if (activity.isFlashing) return
        activity.isFlashing = true
        activity.lifecycleScope.launch {
            val plate = activity.binding.colorPlate
            while (activity.isFlashing) {
                activity.isLightOn = !activity.isLightOn
                plate.setBackgroundColor(if (activity.isLightOn) ScreenLightConfig.screenColor else activity.blackColor.value)
                delay(activity.delayMillis)
            }
            // Once flashing stops, the plate is set back to the screen color so it is never left
            // black.
            activity.isLightOn = true
            plate.setBackgroundColor(ScreenLightConfig.screenColor)
        }
    }
}
