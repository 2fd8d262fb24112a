/*
 * Registers ad event listeners for each tag in AdCaches, and checks whether a config has an
 * adapter ready.
 */
package dynamicads

import ads2.AdConfigData
import app.ads.listener.AdEventCallback

object AdCoordinator {
    @JvmStatic
    val adNetworkLazy: Lazy<AdCoordinator> = lazy { AdCoordinator }

    fun hasLoadedAd(config: AdConfigData): Boolean = config.hasReadyAdapter()

    @JvmStatic
    fun addListener(tag: String, listener: AdEventCallback) {
        val list = AdCaches.adListeners.getOrPut(tag) { ArrayList() }
        // The list is created on first use, and a listener already present by equals is not added
        // twice.
        if (!list.contains(listener)) list.add(listener)
    }
}
