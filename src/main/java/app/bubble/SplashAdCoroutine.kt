/*
 * Decides what the splash screen does next. Users who own the remove-ads product, or whom the
 * debug settings mark as premium, go straight to the next page. Otherwise, if the splash ad
 * configuration has a loaded ad, a listener is registered, the best loaded ad is shown and the
 * activity is marked as waiting to navigate. With no loaded ad, it moves on at once.
 */
package app.bubble

import app.ads.SplashAdCallback
import app.ads3.AbstractAdLoader
import app.ads3.AbstractAdSwitchLoader
import app.debug.DebugSettings
import app.splash.SplashAdListener
import billing.PurchaseStore
import dynamicads.AdCaches
import dynamicads.AdCoordinator
import flashlight.flashlightapp.ledlight.torch.activity.SplashActivity

class SplashAdCoroutine(private val activity: SplashActivity) {
    fun run() {
        val skip = PurchaseStore.loadPurchaseData().purchaseList
            .contains("flashlight.flashlightapp.ledlight.torch.removeads") || DebugSettings.isPremiumUser()
        if (skip) {
            activity.goToNextPage()
            return
        }
        val adUtils = AdCoordinator.adNetworkLazy.value
        val adConfig = AdCaches.adConfigs["splash"]
        if (adConfig != null && adUtils.hasLoadedAd(adConfig)) {
            AdCoordinator.addListener("splash", SplashAdCallback)
            // shown stays false when the chosen ad is neither loader class, and pendingNavigation
            // is still set below.
            var shown = false
            val checker = AdCoordinator.adNetworkLazy.value
            val cfg = AdCaches.adConfigs["splash"]
            // The configuration and its load state are read a second time before an ad is chosen.
            if (cfg != null && checker.hasLoadedAd(cfg)) {
                // Pick the loaded adapter and ad with the lowest priority value
                val adapter = cfg.adapters.filter { it.hasLoadedAd() }.minByOrNull { it.priority }
                if (adapter != null) {
                    val adData = adapter.adData.filter { it.ad?.isLoaded() == true }.minByOrNull { it.priority }
                    if (adData != null) {
                        adData.ad?.apply {
                            setListener(SplashAdListener(adData, this))
                            when (this) {
                                is AbstractAdLoader -> { show(activity); shown = true }
                                is AbstractAdSwitchLoader -> { show(activity); shown = true }
                            }
                        }
                    }
                }
            }
            BooleanResultCallback.instance(shown)
            activity.pendingNavigation = true
        } else {
            activity.goToNextPage()
        }
    }
}
