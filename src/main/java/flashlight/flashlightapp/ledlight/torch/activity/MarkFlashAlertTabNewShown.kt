/*
 * Sets the flash alert tab's shown flag in AppSettings to true; repeated calls keep it true.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import app.prefs.AppSettings

fun markFlashAlertTabNewShown() {
    AppSettings.shownNewMark4MainTabFlashAlert = true
}
