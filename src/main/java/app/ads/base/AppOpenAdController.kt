/*
 * Loads and displays a Google Mobile Ads app open ad through the ConfigurableAdManager contract.
 * show() starts a load, and AppOpenLoadCallback stores the ad and its load time back on this
 * object. preload() later displays the stored ad. appOpenAd, loadTimeMillis, loading and isShowing
 * are the state shared with that callback, and destroy() resets all of them except loadTimeMillis.
 * An ad counts only while it is under four hours old, so an expired ad is discarded rather than
 * shown.
 */
package app.ads.base

import android.app.Activity
import android.content.Context
import app.ads.AdInitializer
import app.ads.AdUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * App Open Ad Controller.
 */
abstract class AppOpenAdController : ConfigurableAdManager() {
    var appOpenAd: AppOpenAd? = null
    /**
     * Wall-clock milliseconds from System.currentTimeMillis(), compared against Date().time in
     * isAdAvailable.
     */
    var loadTimeMillis: Long = 0L
    /**
     * True from the display attempt in preload() until destroy() runs after dismissal, a show
     * failure or an exception; while true, preload() refuses to show again.
     */
    var isShowing = false


    /**
     * Goes through the age check, so an expired ad reports false even though appOpenAd is still
     * set.
     */
    final override fun isLoaded(): Boolean {
        return isAdAvailable
    }

    final override fun destroy(context: Context?) {
        try {
            isShowing = false
            loading = false
            if (appOpenAd != null) {
                // The callback is detached before the reference is dropped, so the released ad no
                // longer routes events into this controller.
                appOpenAd!!.setFullScreenContentCallback(null)
            }
            appOpenAd = null
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
    }


    final override fun show(activity: Activity) {
        AdInitializer.initialize(activity)

        // Skips a second request while one is in flight or a fresh ad is held; an expired ad falls
        // through and gets replaced.
        if (loading || isAdAvailable) {
            return
        }

        val appContext = activity.applicationContext
        if (isClickLimited(appContext)) {
            rejectLoadForClickLimit(appContext)
            return
        }

        // Set before the load call so that a repeat call during the request returns early;
        // AppOpenLoadCallback clears it.
        loading = true

        val request = AdRequest.Builder().build()
        listener?.onLoading(appContext)
        AppOpenAd.load(
            activity,
            getAdUnitId(appContext),
            request,
            AppOpenLoadCallback(this@AppOpenAdController, appContext),
        )
    }

    /**
     * Checks if an ad is loaded and was loaded less than four hours ago.
     */
    val isAdAvailable: Boolean
        get() = (appOpenAd != null) && (Date().time - loadTimeMillis < 14400000L)

    final override fun preload(activity: Activity) {
        val appContext = activity.applicationContext
        if (isShowing) {
            listener?.onViewPlaced(false)
            return
        }

        // The ad is missing or has expired
        if ((!isAdAvailable)) {
            // For example, an ad loaded 4.5 hours earlier has an age of 16200000 ms, which is not
            // under 14400000, so it is released and the caller is told nothing was placed.
            destroy(appContext)
            listener?.onViewPlaced(false)
            return
        }

        appOpenAd?.let {
            it.setFullScreenContentCallback(object : FullScreenContentCallback() {
                // Both ending paths clear AdUtils.initialized and call destroy(), which also
                // resets isShowing so that a later preload() can show a new ad.
                override fun onAdDismissedFullScreenContent() {
                    AdUtils.initialized = false
                    destroy(appContext)
                    listener?.onClosed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AdUtils.initialized = false
                    destroy(appContext)
                    listener?.onClosed()
                }

                override fun onAdShowedFullScreenContent() {
                    AdUtils.initialized = true
                    listener?.onViewPlaced(true)
                }

                override fun onAdClicked() {
                    listener?.onClicked()
                    recordClick(appContext)
                }

                override fun onAdImpression() {
                    listener?.onImpression()
                }
            })
        }

        try {
            // The flags are set before show(), so a nested preload() during display returns early.
            isShowing = true
            AdUtils.initialized = true
            appOpenAd?.show(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            destroy(appContext)
            AdUtils.initialized = false
        }
    }
}
