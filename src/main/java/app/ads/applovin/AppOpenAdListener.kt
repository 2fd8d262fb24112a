/*
 * Receives AppLovin MAX app-open ad events and passes them on to a MaxAppOpen owner. owner, ad and
 * context are untyped, and each callback casts them. Every event is logged with the owner's tag.
 * Load and display events update the owner's loading flag and the shared AdUtils.initialized flag,
 * and they forward to the owner's listener. Terminal events destroy the owner before its listener
 * is told.
 */
package app.ads.applovin

import android.content.Context
import app.ads.AdInitializer
import app.ads.AdUtils
import app.ads.max.MaxAppOpen
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

class AppOpenAdListener() : MaxAdListener {
    /**
     * All three fields must be assigned before MAX delivers an event. A null owner or context
     * makes the non-null casts in every callback throw.
     */
    @JvmField var owner: Any? = null
    @JvmField var ad: Any? = null
    @JvmField var context: Any? = null

    override fun onAdClicked(maxAd: MaxAd) {
        val self = owner as MaxAppOpen
        self.listener?.onClicked()
        AdInitializer.log(context as Context, "${MaxAppOpen.getAdTag(self)} :onAdClicked")
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        val context = context as Context
        val self = owner as MaxAppOpen
        AdInitializer.logError(maxError, "\"${MaxAppOpen.getAdTag(self)} onAdDisplayFailed", context)
        // A display failure is handled like a close: the shared flag is reset, loading is cleared
        // and the owner is destroyed, then the listener gets onClosed.
        AdUtils.initialized = false
        self.loading = false
        self.destroy(context)
        self.listener?.onClosed()
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        // initialized is true only between this callback and onAdHidden or onAdDisplayFailed,
        // which both set it back to false.
        AdUtils.initialized = true
        val self = owner as MaxAppOpen
        self.listener?.onViewPlaced(true)
        AdInitializer.log(context as Context, "${MaxAppOpen.getAdTag(self)} :onAdShow")
    }

    override fun onAdHidden(maxAd: MaxAd) {
        val context = context as Context
        val self = owner as MaxAppOpen
        AdInitializer.log(context, "${MaxAppOpen.getAdTag(self)} :onAdClose")
        AdUtils.initialized = false
        self.loading = false
        self.destroy(context)
        self.listener?.onClosed()
    }

    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        val self = owner as MaxAppOpen
        self.loading = false
        val context = context as Context
        // The owner is destroyed and the error logged before onFailed reaches the listener.
        self.destroy(context)
        AdInitializer.logError(maxError, "\"${MaxAppOpen.getAdTag(self)} onAdLoadFailed", context)
        self.listener?.onFailed(adUnitId)
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        val self = owner as MaxAppOpen
        self.loading = false
        // The stored ad comes from the ad field, not from maxAd. Revenue is reported at load time
        // with the network name and format label.
        self.appOpenAd = ad as MaxAppOpenAd?
        self.revenueListener?.onRevenue(maxAd.revenue, maxAd.networkName, maxAd.format?.label)
        val context = context as Context
        AdInitializer.log(context, "${MaxAppOpen.getAdTag(self)} :onAdLoaded ${maxAd.networkName}")
        self.listener?.onLoaded(context)
    }
}
