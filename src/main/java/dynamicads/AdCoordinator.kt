package dynamicads

import ads2.AdData
import app.ads.listener.AdEventCallback

object AdCoordinator {
    @JvmStatic
    val adNetworkLazy: Lazy<AdCoordinator> = lazy { AdCoordinator }

    fun hasLoadedAd(config: AdData): Boolean = config.ad?.isLoaded() == true

    @JvmStatic
    fun addListener(tag: String, listener: AdEventCallback) {
        val list = AdCaches.adListeners.getOrPut(tag) { ArrayList() }
        if (!list.contains(listener)) list.add(listener)
    }
}
