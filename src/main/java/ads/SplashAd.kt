/*
 * Holds a splash AdEventCallback that relays load results, placement and closing to
 * AnalyticsManager.adLoader when it is set, passing empty completion lambdas.
 */
package ads

import android.content.Context
import app.ads.AdAppHelper
import app.ads.listener.AdEventCallback
import app.ads2.AnalyticsManager

object SplashAd {
    // ────────── SPLASH CALLBACK ──────────
    val splashCallback: AdEventCallback = object : AdEventCallback() {
        override fun onFailed(error: String) {
            AnalyticsManager.adLoader?.loadAdSafely("splash", false) {}
        }

        override fun onLoaded(context: Context) {
            AnalyticsManager.adLoader?.loadAdSafely("splash", true) {}
        }

        override fun onViewPlaced(hasAd: Boolean) {
            AnalyticsManager.adLoader?.reportAdShown("splash", hasAd) {}
        }

        override fun onClosed() {
            AnalyticsManager.adLoader?.dispatch("splash") {}
            // Closing records the current time in AdAppHelper.lastCheckTime even when adLoader is
            // null.
            AdAppHelper.lastCheckTime = System.currentTimeMillis()
        }
    }
}
