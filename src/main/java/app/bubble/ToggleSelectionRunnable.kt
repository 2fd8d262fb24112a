/*
 * Syncs the light switch's selected state with MainActivity: while the light is on, levels above 6
 * keep the switch selected and lower levels take the given flag; while it is off, the switch is
 * deselected.
 */
package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import app.logging.Logger

class ToggleSelectionRunnable(private val activity: MainActivity, private val enabled: Boolean) : Runnable {
    override fun run() {
        try {
            if (activity.lightOn) {
                // For example, level 7 selects the switch whatever enabled is, while level 6
                // copies enabled.
                if (activity.level > 6) {
                    // Writes only when the switch is not already selected, so no setter call is
                    // repeated.
                    if (!activity.binding.lightSwitch.isSelected) activity.binding.lightSwitch.isSelected = true

                } else {
                    activity.binding.lightSwitch.isSelected = enabled

                }
            } else if (activity.binding.lightSwitch.isSelected) activity.binding.lightSwitch.isSelected = false
        } catch (ex: Throwable) {
            // Any error while reading or updating the activity is logged, not rethrown.
            Logger.e(ex)
        }
    }
}
