/*
 * Shows the vibrate toggle as on or off by swapping its drawable according to the Boolean fixed at
 * construction.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import app.viewbinding.ActivityFlashAlertSettingsBinding
import flashlight.flashlightapp.ledlight.torch.R

class VibrateIconUpdater(
    private val binding: ActivityFlashAlertSettingsBinding,
    private val enabled: Boolean
) {
    fun update() {
        binding.vibrateIcon.setImageResource(if (enabled) R.drawable.ic_toggle_on else R.drawable.ic_toggle_off)
    }
}
