package app.flashing

import android.util.Log
import flashlight.flashlightapp.ledlight.torch.helper.AppOpenBackAdManager
import iap.IapManager

class AppOpenJumpOutCheck {

    suspend fun check() {
        // The flag is cleared only if it is still set after 2.8 seconds and the app is not in
        // background.
        kotlinx.coroutines.delay(2800L)
        // clear a stale flag that was left set while no back ad is pending
        if (IapManager.nativeAdClicked && !AppOpenBackAdManager.inBackground) {
            IapManager.nativeAdClicked = false
            Log.w("ad_log", "AppOpenBackAdManager startJumpOutCheck remove glNativeAdClicked")
        }
    }
}
