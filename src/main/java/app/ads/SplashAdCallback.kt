/*
 * Splash ad callback that overrides onFailed to log the message.
 */
package app.ads

import android.util.Log
import app.ads.listener.AdEventCallback

object SplashAdCallback : AdEventCallback() {
    override fun onFailed(msg: String) {
        Log.d("ad_log", "splash " + msg)
    }
}
