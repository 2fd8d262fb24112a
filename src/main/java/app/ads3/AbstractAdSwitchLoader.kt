/*
 * Chooses, on each fresh load, between two inner app-open managers, PrimaryAdSwitchLoader and
 * SecondarySwitchLoader, based on a config built by the subclass. It also passes their events up
 * to this manager's listeners. All state sits in two fields: config, read by the inner managers
 * for the ad unit id, and currentLoader, the delegate. show only creates a delegate when the
 * current one is neither loading nor loaded. preload and isLoaded merely consult the current
 * delegate. destroy tears it down and forgets it, so a later show starts over with a fresh config.
 */
package app.ads3

import android.app.Activity
import android.content.Context

import app.ads.AdUtils
import app.ads.base.AppOpenAdController
import app.ads.base.ConfigurableAdManager
import app.ads.listener.AdEventCallback
import app.ads.max.MaxAppOpen
import app.ads.max.RevenueListener

import adconfig.AdConfig

/**
 * [AbstractAdSwitchLoader: 抽象广告切换器]
 */
abstract class AbstractAdSwitchLoader : ConfigurableAdManager() {

    /**
     * Replaced on every fresh load. The inner managers read it whenever they need an ad unit id.
     */
    private var config: AdConfig? = null
    private var currentLoader: ConfigurableAdManager? = null

    override fun show(activity: Activity) {
        val loader = currentLoader
        val context = activity.applicationContext

        // While a delegate is loading or already loaded, calling show again does not restart it;
        // only a log line is written.
        if (loader != null && loader.loading) {
            // ignore
            AdUtils.logEvent("${tag} ad is loading, source = ${config?.source}")
        } else if (loader != null && loader.isLoaded()) {
            // ignore
            AdUtils.logEvent("${tag} ad has loaded, source = ${config?.source}")
        } else {
            // Written to the field first, since the delegate built below looks up its ad unit id
            // through this config.
            val nextConfig = createConfig(context)
            config = nextConfig

            // An exact match on "A" gives PrimaryAdSwitchLoader. Every other source string gives
            // SecondaryAdSwitchLoader.
            if (nextConfig.source == "A") {
                currentLoader = PrimaryAdSwitchLoader()
            } else {
                currentLoader = SecondaryAdSwitchLoader()
            }
            AdUtils.logEvent("${tag} start load, source = ${config?.source}")
            currentLoader?.show(activity)
        }
    }

    override fun destroy(context: Context?) {
        // Detaching the listener first means callbacks fired during the delegate's destroy no
        // longer reach this manager's listener.
        currentLoader?.listener = null
        currentLoader?.destroy(context)
        // Dropping the reference makes isLoaded false and turns preload into an
        // onViewPlaced(false) report until show runs again.
        currentLoader = null
    }

    override fun isLoaded(): Boolean = currentLoader?.isLoaded() ?: false
    override fun preload(activity: Activity) {
        val loader = currentLoader
        // No delegate exists before the first show or after destroy, so preload reports the view
        // as not placed.
        if (loader == null) {
            listener?.onViewPlaced(false)
        } else {
            loader.preload(activity)
        }
    }

    abstract fun createConfig(context: Context): AdConfig

    /**
     * Relays every event to the outer listener as it is when the event fires. Each call yields
     * Unit if that listener is null.
     */
    private val loadListener: AdEventCallback = object : AdEventCallback() {
        override fun onClicked() = listener?.onClicked() ?: Unit
        override fun onClosed() = listener?.onClosed() ?: Unit

        override fun onImpression() = listener?.onImpression() ?: Unit

        override fun onFailed(error: String) = listener?.onFailed(error) ?: Unit
        override fun onLoaded(context: Context) = listener?.onLoaded(context) ?: Unit
        override fun onViewPlaced(isDisplayed: Boolean) = listener?.onViewPlaced(isDisplayed) ?: Unit

        override fun onLoading(context: Context) = listener?.onLoading(context) ?: Unit
    }

    /**
     * Hands revenue reports to the outer revenueListener. Only SecondaryAdSwitchLoader is given
     * this listener.
     */
    private val eventListener: RevenueListener = RevenueListener { revenue, networkName, formatLabel ->
        revenueListener?.onRevenue(revenue, networkName, formatLabel)
    }

    /**
     * An inner class, so it sees the outer config and tag. It is given the event listener but no
     * revenue listener.
     */
    inner class PrimaryAdSwitchLoader : AppOpenAdController() {

        init {
            listener = loadListener
        }

        /**
         * Falls back to an empty id while config is null.
         */
        override fun getAdUnitId(context: Context): String = config?.adUnitId ?: ""
        override val tag: String get() = this@AbstractAdSwitchLoader.tag
    }

    inner class SecondaryAdSwitchLoader : MaxAppOpen() {

        init {
            listener = loadListener
            revenueListener = eventListener
        }

        override fun getAdUnitId(context: Context): String = config?.adUnitId ?: ""
        override val tag: String get() = this@AbstractAdSwitchLoader.tag
    }
}
