package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import app.logging.Logger

class ToggleSelectionRunnable(private val activity: MainActivity, private val enabled: Boolean) : Runnable {
    override fun run() {
        try {
            if (activity.lightOn) {
                if (activity.level > 6) {
                    if (!activity.getBinding2().lightSwitch.isSelected) activity.getBinding2().lightSwitch.isSelected = true

                } else {
                    activity.getBinding2().lightSwitch.isSelected = enabled

                }
            } else if (activity.getBinding2().lightSwitch.isSelected) activity.getBinding2().lightSwitch.isSelected = false
        } catch (ex: Throwable) {
            Logger.e(ex)
        }
    }
}
