package flashlight.flashlightapp.ledlight.torch.activity.alert

import android.content.ContextWrapper
import app.flashing.FlashingHelper
import app.flashing.PhonePermissionHelper
import ads.InterstitialAdLoader
import app.prefs.AppSettings
import n0.a_2

var AppSettings.autoEnableCallAlert: Boolean by a_2.a(AppSettings, "autoEnableCallAlert", true)

var AppSettings.hasOpenedFlashAlert: Boolean by a_2.a(AppSettings, "hasOpenedFlashAlert", false)

private var phonePermissionRequesting = false

var PhonePermissionHelper.isRequesting: Boolean
    get() = phonePermissionRequesting
    set(value) {
        phonePermissionRequesting = value
    }

fun FlashingHelper.simulateNotification(context: ContextWrapper) {
    handleFlashByListener(context, "com.debug.notification.test")
}

fun InterstitialAdLoader.onDestroy() {
}
