/*
 * Forwards the splash ad's events through AppMode.trigger to the listeners registered under the
 * splash key in AdCaches, each call wrapped in a small function object. It also keeps the cached
 * splash config's status in step with those events. On close the status becomes loaded if an
 * adapter is still ready and idle otherwise, while view placement marks it closed. Closing also
 * drops the held ad and detaches this listener from the manager.
 */
package app.splash

import app.ads.AppMode
import app.ads.base.BaseAdManager
import app.ads.listener.AdEventCallback
import ads2.AdData
import ads2.LoadStatus
import dynamicads.AdCaches

class SplashAdListener(val ad: AdData, val adManager: BaseAdManager) : AdEventCallback() {


    override fun onClicked() {
        AppMode.trigger(AdCaches.adListeners,"splash", ClickedTrigger)
    }

    override fun onClosed() {
        // The shown ad is dropped before the status is recomputed from the remaining adapters.
        ad.ad = null
        AdCaches.adConfigs.get("splash")?.apply {
            status = if (hasReadyAdapter()) LoadStatus.LoadedStatus else LoadStatus.IdleStatus
        }
        AppMode.trigger(AdCaches.adListeners,"splash", ClosedTrigger)
        // The manager's listener is cleared only when it is still this one, so a listener set
        // later stays attached.
        if (adManager.listener == this) {
            adManager.listener = null
        }
    }

    override fun onImpression() {
        AppMode.trigger(AdCaches.adListeners,"splash", ImpressionTrigger)
    }

    override fun onViewPlaced(isPlaced: Boolean) {
        AdCaches.adConfigs.get("splash")?.apply {
            this.status = LoadStatus.ClosedStatus
        }
        AppMode.trigger(AdCaches.adListeners,"splash",ViewPlacedTrigger(isPlaced))
    }


    /**
     * The triggers without arguments are stateless singletons, and ViewPlacedTrigger is a class
     * because each instance carries its own isPlaced value.
     */
    object ClickedTrigger : (AdEventCallback) -> Unit {
        override fun invoke(listener: AdEventCallback) {
            listener.onClicked()
        }
    }

    object ClosedTrigger : (AdEventCallback) -> Unit {
        override fun invoke(listener: AdEventCallback) {
            listener.onClosed()
        }
    }

    object ImpressionTrigger : (AdEventCallback) -> Unit {
        override fun invoke(listener: AdEventCallback) {
            listener.onImpression()
        }
    }

    class ViewPlacedTrigger(private val isPlaced: Boolean) : (AdEventCallback) -> Unit {
        override fun invoke(listener: AdEventCallback) {
            listener.onViewPlaced(isPlaced)
        }
    }

}
