/*
 * Turns on switch1 in the settings binding when it is given the Boolean true; false leaves the
 * switch unchanged, and the value must be a Boolean.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import app.viewbinding.SettingsBinding

class CheckedStateListener(private val binding: SettingsBinding) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (value as Boolean) {
            binding.switch1.isChecked = true
        }
    }
}
