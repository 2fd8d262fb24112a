/*
 * Sends the no-flash error event only once, tagged with the device brand and model. It then sets a
 * settings flag so that later calls send nothing.
 */
package app.flashing

import android.os.Build
import app.flashlight.core.EventSender
import app.prefs.AppSettings
import flashlight.flashlightapp.ledlight.torch.activity.SplashActivity

fun reportNoFlash(activity: SplashActivity) {
    if (!AppSettings.hasEventSent_no_flash_available) {
        EventSender.logEvent(
            activity,
            "error_count",
            "no_flash_available_${Build.BRAND}_${Build.MODEL}",
        )
        AppSettings.hasEventSent_no_flash_available = true
    }
}
