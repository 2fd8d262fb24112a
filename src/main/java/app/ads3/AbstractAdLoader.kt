/*
 * Picks, for each fresh load, one of two inner ad managers (PrimaryAdLoader or SecondaryAdLoader)
 * according to a config supplied by the subclass, and drives it through show, preload, isLoaded
 * and destroy. The inner managers read the shared config for their ad unit id and share this
 * class's tag. Their callbacks go through loadListener to this manager's own listener. Only
 * SecondaryAdLoader also reports revenue, via eventListener. After destroy the delegate is gone,
 * so the next show builds a new config and a new delegate.
 */
package app.ads3

import android.app.Activity
import android.content.Context

import app.ads.AdUtils
import app.ads.base.ConfigurableAdManager
import app.ads.base.InterstitialAdManager
import app.ads.listener.AdEventCallback
import app.ads.max.MaxInterstitial
import app.ads.max.RevenueListener

import adconfig.AdConfig

abstract class AbstractAdLoader : ConfigurableAdManager() {

    /**
     * Config of the current delegate. It is replaced on each fresh load and read lazily by the
     * inner loaders.
     */
    private var config: AdConfig? = null
    private var currentLoader: ConfigurableAdManager? = null

    override fun show(activity: Activity) {
        val loader = currentLoader
        val context = activity.applicationContext

        // A delegate that is still loading, or already holds a loaded ad, is kept as is. A
        // repeated show only logs, so an in-flight or ready ad is never thrown away.
        if (loader != null && loader.loading) {
            // ignore
            AdUtils.logEvent("${tag} ad is loading, source = ${config?.source}")
        } else if (loader != null && loader.isLoaded()) {
            // ignore
            AdUtils.logEvent("${tag} ad has loaded, source = ${config?.source}")
        } else {
            // The config is stored before the delegate is built, because the delegate's
            // getAdUnitId reads it from this field.
            val nextConfig = createConfig(context)
            config = nextConfig

            // Only the exact source "A" selects PrimaryAdLoader. Any other value, including an
            // empty one, falls to SecondaryAdLoader.
            if (nextConfig.source == "A") {
                currentLoader = PrimaryAdLoader()
            } else {
                currentLoader = SecondaryAdLoader()
            }
            AdUtils.logEvent("${tag} start load, source = ${config?.source}")
            // The new delegate gets the same activity. This class adds no extra step to the load.
            currentLoader?.show(activity)
        }
    }

    override fun destroy(context: Context?) {
        // Clearing the listener before destroy stops the old delegate from reaching loadListener,
        // and so the outer listener, once teardown begins.
        currentLoader?.listener = null
        currentLoader?.destroy(context)
        currentLoader = null
    }

    /**
     * Reports false whenever there is no delegate, such as before the first show or after destroy.
     */
    override fun isLoaded(): Boolean = currentLoader?.isLoaded() ?: false
    override fun preload(activity: Activity) {
        val loader = currentLoader
        // Without a delegate there is nothing to preload, so the listener is simply told the view
        // was not placed.
        if (loader == null) {
            listener?.onViewPlaced(false)
        } else {
            loader.preload(activity)
        }
    }

    abstract fun createConfig(context: Context): AdConfig

    /**
     * Each override forwards to the outer listener as it is at call time. The ?: Unit gives Unit
     * when that listener is null.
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
     * Passes revenue, network name and format label unchanged to the outer revenueListener.
     */
    private val eventListener: RevenueListener = RevenueListener { revenue, networkName, formatLabel ->
        revenueListener?.onRevenue(revenue, networkName, formatLabel)
    }

    /**
     * An inner class, so it can read the outer config and tag. Only the event listener is wired
     * here, not revenue.
     */
    inner class PrimaryAdLoader : InterstitialAdManager() {

        init {
            listener = loadListener
        }

        /**
         * An empty id is returned while config is null.
         */
        override fun getAdUnitId(context: Context): String = config?.adUnitId ?: ""
        override val tag: String get() = this@AbstractAdLoader.tag
    }

    inner class SecondaryAdLoader : MaxInterstitial() {

        init {
            listener = loadListener
            revenueListener = eventListener
        }

        override fun getAdUnitId(context: Context): String = config?.adUnitId ?: ""
        override val tag: String get() = this@AbstractAdLoader.tag
    }
}
