/*
 * Process-wide maps keyed by ad tag, one for listener lists and one for ad configs; configs
 * returns the same map as adConfigs.
 */
package dynamicads

import ads2.AdConfigData
import app.ads.listener.AdEventCallback

object AdCaches {
    @JvmStatic
    val adListeners = HashMap<String, MutableList<AdEventCallback>>()

    @JvmStatic
    val adConfigs = HashMap<String, AdConfigData>()

    @JvmStatic
    val configs: HashMap<String, AdConfigData>
        get() = adConfigs
}
