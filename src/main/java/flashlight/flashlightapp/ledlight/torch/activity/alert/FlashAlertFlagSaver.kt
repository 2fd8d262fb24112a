/*
 * Writes the constructor's Boolean to AppSettings.flashAlertSwitch4Main each time save is called.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import app.prefs.AppSettings

class FlashAlertFlagSaver(private val enabled: Boolean) {
    fun save() {
        AppSettings.flashAlertSwitch4Main = enabled
    }
}
