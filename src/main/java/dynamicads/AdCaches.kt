package dynamicads

import ads2.AdData
import app.ads.listener.AdEventCallback

object AdCaches {
    @JvmStatic
    val adListeners = HashMap<String, MutableList<AdEventCallback>>()

    @JvmStatic
    val adConfigs = HashMap<String, AdData>()

    @JvmStatic
    val configs: HashMap<String, AdData>
        get() = adConfigs
}
