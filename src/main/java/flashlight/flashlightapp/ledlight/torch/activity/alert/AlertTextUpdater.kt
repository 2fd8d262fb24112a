/*
 * Acts as an Int callback that rewrites the settings title text for the chosen flash alert mode.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import app.viewbinding.SettingsBinding
import flashlight.flashlightapp.ledlight.torch.R

class AlertTextUpdater(
    private val binding: SettingsBinding,
    private val activity: FlashAlertActivity
) : Function1<Int, Unit> {
    override fun invoke(mode: Int) {
        // Modes 1 and 2 each pick a resource string; any other value, such as 0, blanks the title.
        binding.title.text = if (mode == 1) {
            activity.getString(R.string.flash_alert_phone_notif)
        } else if (mode == 2) {
            activity.getString(R.string.flash_alert_special_apps)
        } else {
            ""
        }
    }
}
