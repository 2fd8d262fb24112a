/*
 * Loads and displays an AppLovin MAX interstitial for a ConfigurableAdManager subclass. show()
 * only starts a load when none is in flight and no ad is ready, and an anonymous MaxAdListener
 * drives the rest. A successful load stores the ad and clears loading, and display sets
 * AdUtils.initialized. Hiding or any failure calls destroy(), so the next show() loads afresh.
 * preload() is what actually displays a ready ad, reporting onViewPlaced(false) when nothing is
 * ready.
 */
package app.ads.max

import android.app.Activity
import android.content.Context
import app.ads.AdUtils
import app.ads.base.ConfigurableAdManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import debug.AdLog

abstract class MaxInterstitial : ConfigurableAdManager() {
    private val adTag get() = tag
    /**
     * Holds an ad only after onAdLoaded; destroy() nulls it, which makes isLoaded() false.
     */
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null

    override fun isLoaded(): Boolean {
        return this.interstitialAd?.isReady ?: false
    }

    override fun destroy(context: Context?) {
        try {
            this.interstitialAd?.destroy()
            this.loading = false
            this.interstitialAd = null
            if (context != null) {
                AdLog.log(context, "$adTag:destroy")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun show(activity: Activity) {
        AdLog.attachActivity(activity)
        if (!this.loading && !this.isLoaded()) {
            val applicationContext: Context = activity.applicationContext
            val adUnitId = this.getAdUnitId(applicationContext)
            // Set before the SDK is touched; the load and close outcome callbacks and the catch
            // block below set it back to false.
            this.loading = true

            try {
                val ad = MaxInterstitialAd(adUnitId, activity)
                ad.setListener(object : MaxAdListener {
                    override fun onAdLoaded(maxAd: MaxAd) {
                        this@MaxInterstitial.loading = false
                        // The ad becomes visible to isLoaded() only here, so a pending load is
                        // never treated as ready.
                        this@MaxInterstitial.interstitialAd = ad
                        // Revenue is reported at load time, with the network name passed in the
                        // adLabel slot and the format label, if any, in adFormatLabel.
                        this@MaxInterstitial.revenueListener?.onRevenue(
                            maxAd.getRevenue(),
                            maxAd.getNetworkName(),
                            maxAd.getFormat()?.getLabel()
                        )
                        AdLog.log(applicationContext, this@MaxInterstitial.adTag + " onAdLoaded " + maxAd.getNetworkName())
                        this@MaxInterstitial.listener?.onLoaded(applicationContext)
                    }

                    override fun onAdDisplayed(maxAd: MaxAd) {
                        AdLog.log(applicationContext, this@MaxInterstitial.adTag + " onAdShow")
                        AdUtils.initialized = true
                        this@MaxInterstitial.listener?.onViewPlaced(true)
                    }

                    override fun onAdHidden(maxAd: MaxAd) {
                        AdLog.log(applicationContext, this@MaxInterstitial.adTag + " onAdClose")
                        // Hiding ends the cycle: the flag is cleared, destroy() drops the ad, and
                        // then the owner hears onClosed().
                        AdUtils.initialized = false
                        this@MaxInterstitial.loading = false
                        this@MaxInterstitial.destroy(applicationContext)
                        this@MaxInterstitial.listener?.onClosed()
                    }

                    override fun onAdClicked(maxAd: MaxAd) {
                        AdLog.log(applicationContext, this@MaxInterstitial.adTag + " onAdClicked")
                        this@MaxInterstitial.listener?.onClicked()
                    }

                    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
                        AdLog.logError(maxError, "\"" + this@MaxInterstitial.adTag + " onAdLoadFailed", applicationContext)
                        this@MaxInterstitial.loading = false
                        // Clears state so a later show() can try again. The failed ad is never
                        // stored in interstitialAd, so it is destroyed here.
                        ad.destroy()
                        this@MaxInterstitial.destroy(applicationContext)
                        this@MaxInterstitial.listener?.onFailed(adUnitId)
                    }

                    // A failed display is reported to the owner as onClosed() rather than
                    // onFailed(), after the same teardown as hiding.
                    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
                        AdLog.logError(maxError, "\"" + this@MaxInterstitial.adTag + " onAdDisplayFailed", applicationContext)
                        this@MaxInterstitial.loading = false
                        AdUtils.initialized = false
                        this@MaxInterstitial.destroy(applicationContext)
                        this@MaxInterstitial.listener?.onClosed()
                    }
                })
                ad.setRevenueListener(com.my.target.nativeads.a_2(applicationContext, this))
                this.listener?.onLoading(applicationContext)
                ad.loadAd()
                AdUtils.getInstance()
                AdUtils.logEvent("max int start load")
            } catch (e: Exception) {
                this.loading = false
                e.printStackTrace()
                this.listener?.onFailed(e.message.toString())
                AdLog.log(applicationContext, this.adTag + " error:" + e.message)
            }
        }
    }

    override fun preload(activity: Activity) {
        try {
            // With no ready ad, nothing is shown and the owner is told the view was not placed.
            if (!this.isLoaded()) {
                this.listener?.onViewPlaced(false)
                return
            }

            this.interstitialAd?.showAd()
            this.loading = false
            // initialized is set here right after showAd() and again in onAdDisplayed; the catch
            // below resets it to false.
            AdUtils.initialized = true
            AdLog.log(activity, "$adTag showAd")
        } catch (e: Exception) {
            this.loading = false
            e.printStackTrace()
            AdUtils.initialized = false
            this.listener?.onViewPlaced(false)
            AdLog.log(activity, "$adTag error:" + e.message)
        }
    }
}
