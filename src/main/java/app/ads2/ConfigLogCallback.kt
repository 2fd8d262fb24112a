/*
 * When invoked, logs the current device parameters as one event through AnalyticsManager.logEvent.
 */
package app.ads2

import app.attribution.DeviceInfo
import prefs.PrefKeyBuilder

/** Sends the device parameters through [AnalyticsManager.logEvent]. */
object ConfigLogCallback : () -> Unit {
    override fun invoke() {
        val params = DeviceInfo.buildParams()
        AnalyticsManager.logEvent(PrefKeyBuilder.build("", ""), params)
    }
}
