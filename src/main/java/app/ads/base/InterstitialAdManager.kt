/*
 * Manages one interstitial ad through loading and display. show() starts a load only when no ad is
 * held and none is loading, and InterstitialLoadCallback stores the result in interstitialAd;
 * preload() then attaches a full-screen callback to that stored ad and displays it. The loading
 * flag and interstitialAd are the shared state, and destroy() resets both so the next show() can
 * load again. AdUtils.initialized is set true when the ad is shown and false once it is dismissed
 * or fails.
 */
package app.ads.base

import android.app.Activity
import android.content.Context
import app.ads.AdInitializer
import app.ads.AdUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

abstract class InterstitialAdManager : ConfigurableAdManager() {

    /**
     * Detaches the callback before dropping the ad, so a discarded ad sends no further events to
     * this manager; loading is reset so show() can request again.
     */
    override fun destroy(context: Context?) {
        try {
            interstitialAd?.fullScreenContentCallback = null
            interstitialAd = null
            this.loading = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun isLoaded(): Boolean {
        return interstitialAd != null
    }

    /**
     * Non-null only between a successful load and destroy(); isLoaded() reads it directly.
     */
    var interstitialAd: InterstitialAd? = null

    override fun show(activity: Activity) {
        AdInitializer.ensureInitialized(activity)
        // A pending request or an already held ad ends the call here, so repeated calls never send
        // a duplicate request; the held ad must first go through preload() or destroy().
        if (this.loading || this.isLoaded()) {
            return
        }
        val context = activity.applicationContext
        // Once the click limit is reached, the request is rejected instead of sent.
        if (this.isClickLimited(context)) {
            this.rejectLoadForClickLimit(context)
            return
        }
        val adUnitId = this.getAdUnitId(context)
        val adRequest = AdRequest.Builder()
        // Set before the asynchronous load so the guard above holds until InterstitialLoadCallback
        // clears it on success or failure.
        this.loading = true
        val manager = this
        try {
            this.listener?.onLoading(context)
            InterstitialAd.load(
                activity,
                adUnitId,
                adRequest.build(),
                InterstitialLoadCallback(manager, context, adUnitId)
            )
        } catch (e: Exception) {
            // Only a synchronous throw reaches this reset; otherwise the load callback clears
            // loading.
            this.loading = false
            e.printStackTrace()
            this.listener?.onFailed(e.message.toString())
        }
    }

    /**
     * Displays the stored ad; with none stored it reports onViewPlaced(false) and returns without
     * starting a load.
     */
    override fun preload(activity: Activity) {
        val context = activity.applicationContext
        val ad = interstitialAd
        if (ad == null) {
            this.listener?.onViewPlaced(false)
            return
        }
        this.loading = false
        val manager = this
        try {
            //设置ad事件监听器
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                /** 当广告被点击时调用*/
                override fun onAdClicked() {
                    manager.listener?.onClicked()
                    manager.recordClick(context)
                }

                /**
                 * 当广告关闭时调用.
                 * 一旦呼叫，不要尝试重用全屏广告.
                 */
                override fun onAdDismissedFullScreenContent() {
                    // destroy() drops the reference and resets loading, so isLoaded() turns false
                    // and the next show() starts a fresh request.
                    AdUtils.initialized = false
                    manager.destroy(context)
                    manager.listener?.onClosed()
                }

                /**
                 * 当广告无法显示时调用.
                 */
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AdUtils.initialized = false
                    manager.destroy(context)
                    manager.listener?.onClosed()
                }

                /** 当记录广告印象时调用 */
                override fun onAdImpression() {
                    manager.listener?.onImpression()
                }

                /**
                 * 全屏内容显示时调用.
                 */
                override fun onAdShowedFullScreenContent() {
                    // The flag is set true both here and right after ad.show() below, so it is
                    // already true before this callback arrives.
                    AdUtils.initialized = true
                    manager.listener?.onViewPlaced(true)
                }
            }
            ad.show(activity)
            AdUtils.initialized = true
        } catch (e: Exception) {
            e.printStackTrace()
            // If attaching or showing throws, the placement is reported as failed and the flag is
            // cleared, matching the dismiss and failure paths.
            this.listener?.onViewPlaced(false)
            AdUtils.initialized = false
        }
    }
}
