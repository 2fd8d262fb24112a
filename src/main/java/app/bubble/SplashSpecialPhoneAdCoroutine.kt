/*
 * Pauses the splash screen, then starts the ad task in the activity's scope.
 */
package app.bubble

import android.os.Build

import app.scope.ScopeProvider

import flashlight.flashlightapp.ledlight.torch.activity.SplashActivity

import kotlinx.coroutines.delay

import java.util.Locale

/** Waits longer on vivo devices before the splash ad is launched. */
suspend fun checkSpecialPhoneShowAd(activity: SplashActivity) {
    val manufacturer = Build.MANUFACTURER
    // The lowercase comparison matches any capitalization: "VIVO" waits 2500 ms, and other makers
    // wait 1000 ms.
    if (manufacturer.lowercase(Locale.getDefault()) == "vivo") {
        delay(2500L)
    } else {
        delay(1000L)
    }
    if (!activity.isFinishing) {
        ScopeProvider.of(activity).launch(ShowAdTask(activity, null))
    }
}
