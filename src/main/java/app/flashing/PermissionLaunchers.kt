/*
 * Holds shared, mutable launchers, a request timestamp and screen-light state for permission
 * callbacks; each starts as null or zero.
 */
package app.flashing

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.LevelNavigator

object PermissionLaunchers {
    var overlaySettingsLauncher: ActivityResultLauncher<Intent>? = null
    var recordAudioLauncher: ActivityResultLauncher<String>? = null
    var recordAudioRequestTime: Long = 0L
    var screenLightState: LevelNavigator? = null
}
