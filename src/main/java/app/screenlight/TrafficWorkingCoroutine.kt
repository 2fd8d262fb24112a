/*
 * Alternates the active and inactive images between two views once per second, for as long as the
 * coroutine runs.
 */
package app.screenlight

import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.TrafficActivity
import kotlinx.coroutines.delay

suspend fun TrafficActivity.trafficWorking() {
    while (true) {
        if (isActive) {
            binding.image2.setImageResource(R.drawable.active)
            binding.image3.setImageResource(R.drawable.not_active)
        } else {
            binding.image2.setImageResource(R.drawable.not_active)
            binding.image3.setImageResource(R.drawable.active)
        }
        // Flipped after drawing so that the next tick shows the opposite state.
        isActive = !isActive
        delay(1000)
    }
}
