/*
 * Flips the stored mute flag: it logs an event when switching off, redraws the icon on the main
 * thread, then saves.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import app.flashlight.core.EventSender
import app.prefs.AppSettings
import app.viewbinding.ActivityFlashAlertSettingsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MuteToggleTask(
    private val binding: ActivityFlashAlertSettingsBinding,
    private val activity: FlashAlertSettingsActivity
) {
    suspend fun toggle() {
        val current = AppSettings.flashAlertMuteMode
        val enabled = !current
        if (current) {
            EventSender.sendMainEvent(activity, "disablein_mute")
        }
        // Switching to Main lets toggle be called from a background dispatcher; the setting is
        // written only after the icon update.
        withContext(Dispatchers.Main) { MuteIconUpdater(binding, enabled).update() }
        AppSettings.flashAlertMuteMode = enabled
    }
}
