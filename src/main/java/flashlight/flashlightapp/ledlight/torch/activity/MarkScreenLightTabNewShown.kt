/*
 * Sets the screen light tab's shown flag in AppSettings to true; repeated calls keep it true.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import app.prefs.AppSettings

fun markScreenLightTabNewShown() {
    AppSettings.shownNewMark4MainTabScreenLight = true
}
