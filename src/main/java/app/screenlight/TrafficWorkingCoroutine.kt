package app.screenlight

import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.TrafficActivity
import kotlinx.coroutines.delay

private suspend fun TrafficActivity.trafficWorking() {
    while (true) {
        if (isActive) {
            binding.firstLightImage.setImageResource(R.drawable.active)
            binding.secondLightImage.setImageResource(R.drawable.not_active)
        } else {
            binding.firstLightImage.setImageResource(R.drawable.not_active)
            binding.secondLightImage.setImageResource(R.drawable.active)
        }
        isActive = !isActive
        delay(1000)
    }
}
