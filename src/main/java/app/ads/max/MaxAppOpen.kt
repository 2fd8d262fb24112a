/*
 * Manages one AppLovin MAX app-open ad for a ConfigurableAdManager subclass. Calling show() starts
 * a load only when the loading flag is clear and isLoaded() is false, and hands the new ad to an
 * AppOpenAdListener and a revenue listener. preload() displays the ad once it is ready and
 * otherwise reports onViewPlaced(false). The loading flag and appOpenAd are the shared state, and
 * destroy() releases the ad and resets both.
 */
package app.ads.max

import android.app.Activity
import android.content.Context
import app.ads.AdUtils
import app.ads.applovin.AppOpenAdListener
import app.ads.base.ConfigurableAdManager
import com.applovin.mediation.ads.MaxAppOpenAd
import revenue.AdRevenueListener
import debug.AdLog

abstract class MaxAppOpen : ConfigurableAdManager() {
    private val adTag get() = tag
    companion object { fun getAdTag(ad: MaxAppOpen) = ad.tag }
    /**
     * Read by isLoaded(), preload() and destroy(); within this class it is only ever cleared,
     * never assigned an ad.
     */
    @JvmField
    var appOpenAd: MaxAppOpenAd? = null

    override fun isLoaded(): Boolean {
        // A null ad counts as not ready.
        return this.appOpenAd?.isReady ?: false
    }

    override fun destroy(context: Context?) {
        try {
            this.appOpenAd?.destroy()
            this.loading = false
            this.appOpenAd = null
            if (context != null) {
                AdLog.log(context, "$adTag :destroy")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun show(activity: Activity) {
        AdLog.attachActivity(activity)
        // Skips a new request while one is in flight or an ad is already ready, so repeated calls
        // never stack loads.
        if (this.loading || this.isLoaded()) {
            return
        }

        val applicationContext: Context = activity.applicationContext
        val adUnitId = this.getAdUnitId(applicationContext)
        this.loading = true

        try {
            val ad = MaxAppOpenAd(adUnitId, activity)
            val listener = AppOpenAdListener()
            listener.owner = this
            listener.ad = ad
            listener.context = applicationContext
            ad.setListener(listener)
            ad.setRevenueListener(AdRevenueListener(applicationContext, this))
            this.listener?.onLoading(applicationContext)
            AdLog.log(applicationContext, "$adTag :onAdStartLoad")
            ad.loadAd()
        } catch (e: Exception) {
            this.loading = false
            e.printStackTrace()
            this.listener?.onFailed(e.message.toString())
        }
    }

    override fun preload(activity: Activity) {
        try {
            if (this.isLoaded()) {
                AdUtils.initialized = true
                this.appOpenAd?.showAd()
                this.loading = false
                AdLog.log(activity, "$adTag onAdShow")
            } else {
                AdLog.log(activity, "$adTag show failed : No ad available")
                this.listener?.onViewPlaced(false)
            }
        } catch (e: Exception) {
            AdUtils.initialized = false
            this.loading = false
            e.printStackTrace()
            this.listener?.onViewPlaced(false)
            AdLog.log(activity, "$adTag show failed : " + e.message)
        }
    }
}
