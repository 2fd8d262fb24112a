package app.splash

import app.ads.AppMode
import app.ads.base.BaseAdManager
import app.ads.listener.AdEventCallback
import ads2.AdData
import ads2.LoadStatus
import dynamicads.AdCaches

/**
 * Relays this splash ad's events to every listener registered under "splash" in
 * AdCaches.adListeners.
 */
class SplashAdListener(val ad: AdData, val adManager: BaseAdManager) : AdEventCallback() {


    override fun onClicked() {
        // ShowSplashTrigger forwards onClicked, not a show event.
        AppMode.trigger(AdCaches.adListeners,"splash", ShowSplashTrigger)
    }

    override fun onClosed() {
        // The consumed ad is dropped. Status becomes Loaded if another adapter is ready, otherwise
        // Idle.
        ad.ad = null
        AdCaches.adConfigs.get("splash")?.apply {
            status = if (hasReadyAdapter()) LoadStatus.LoadedStatus else LoadStatus.IdleStatus
        }
        AppMode.trigger(AdCaches.adListeners,"splash", LoadSplashTrigger)
        // Detaches only itself, so a newer listener set on the manager meanwhile is kept.
        if (adManager.listener == this) {
            adManager.listener = null
        }
    }

    override fun onImpression() {
        AppMode.trigger(AdCaches.adListeners,"splash", ClickSplashTrigger)
    }

    override fun onViewPlaced(isPlaced: Boolean) {
        // The config is marked Closed whether isPlaced is true or false.
        AdCaches.adConfigs.get("splash")?.apply {
            this.status = LoadStatus.ClosedStatus
        }
        AppMode.trigger(AdCaches.adListeners,"splash",SplashAdStateTrigger(isPlaced))
    }


    object ShowSplashTrigger : (AdEventCallback) -> Unit {
        override fun invoke(listener: AdEventCallback) {
            listener.onClicked()
        }
    }

    object LoadSplashTrigger : (AdEventCallback) -> Unit {
        override fun invoke(listener: AdEventCallback) {
            listener.onClosed()
        }
    }

    object ClickSplashTrigger : (AdEventCallback) -> Unit {
        override fun invoke(listener: AdEventCallback) {
            listener.onImpression()
        }
    }

    /**
     * A class rather than an object, because it carries the isPlaced value to each listener.
     */
    class SplashAdStateTrigger(private val isPlaced: Boolean) : (AdEventCallback) -> Unit {
        override fun invoke(listener: AdEventCallback) {
            listener.onViewPlaced(isPlaced)
        }
    }

}
