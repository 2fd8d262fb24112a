/*
 * Loads ads from an ordered list of (type, id) pairs, trying one entry at a time and moving to the
 * next entry when the current one fails. The entry's type name chooses a CloseAd or a
 * NativeInterstitialAd. The field index keeps the position between calls, and loading stays true
 * from the start of an attempt until an ad loads or the list runs out. When the variant is "B",
 * each ad registers its id under its tag in the AdValuePrefs maps, and each failure is recorded
 * under that tag.
 */
package ads.loader

import ads.InterstitialAdLoader
import ads.revenue.AdValuePrefs
import android.app.Activity
import android.content.Context
import app.ads.AdAppHelper
import app.ads.base.InterstitialAdManager
import app.ads.listener.AdEventCallback
import flashlight.flashlightapp.ledlight.torch.ad.native_interstitial.NativeInterstitialController
import model.NameHolder

abstract class WaterfallAdLoader {
    /**
     * Only advances while below adList.size - 1 and is never reset, so after the list is exhausted
     * a new loadAd call retries the final entry instead of starting again from 0.
     */
    var index: Int = 0
    var nativeAd: NativeInterstitialAd? = null
    var closeAd: CloseAd? = null
    var loading = false

    fun loadAd(activity: Activity, adList: List<Pair<NameHolder, String>>) {
        // An empty list or an index past the end does nothing and leaves loading unchanged.
        if (adList.isNotEmpty() && index < adList.size) {
            loading = true
            val pair = adList[index]
            val adType = pair.first
            val adId = pair.second
            AdValuePrefs.logDebug("load index = $index type = ${adType.name} id = $adId")

            val appContext = activity.applicationContext

            // A type name other than the two matched strings matches no branch, so no ad is
            // requested.
            when (adType.name) {
                "am1-i-" -> {
                    closeAd = CloseAd(adType, adId).also { ad ->
                        ad.listener = object : AdEventCallback() {
                            override fun onLoaded(context: Context) {
                                loading = false
                            }

                            // Both timestamps get the same close time, taken from two separate
                            // clock reads.
                            override fun onClosed() {
                                AdAppHelper.lastRevenueTime = System.currentTimeMillis()
                                AdAppHelper.lastAdShowTime = System.currentTimeMillis()
                            }

                            override fun onFailed(error: String) {
                                if (InterstitialAdLoader.variant == "B") {
                                    // The tag is "close_" plus the type name, e.g. "close_am1-i-".
                                    val key = closeAd?.tag
                                    AdValuePrefs.recordLoadFailure(appContext, key, error)
                                }
                                // Example with three entries: a failure at index 0 sets index to 1
                                // and loads again; a failure at index 2 only clears loading, and
                                // index stays 2.
                                if (index < adList.size - 1) {
                                    index++
                                    loadAd(activity, adList)
                                } else {
                                    loading = false
                                }
                            }
                        }
                    }
                    // The listener is attached inside also before show runs, so callbacks from
                    // this attempt reach it.
                    closeAd?.show(activity)
                }

                "am1-n-" -> {
                    nativeAd = NativeInterstitialAd(adType, adId).also { ad ->
                        val eventCallback = object : AdEventCallback() {
                            override fun onLoaded(context: Context) {
                                loading = false
                                if (context != null) {
                                    nativeAd?.ad = null
                                    nativeAd?.listener = null
                                }
                            }

                            override fun onFailed(error: String) {
                                if (InterstitialAdLoader.variant == "B") {
                                    val key = nativeAd?.tag
                                    AdValuePrefs.recordLoadFailure(appContext, key, error)
                                }
                                if (index < adList.size - 1) {
                                    index++
                                    loadAd(activity, adList)
                                } else {
                                    loading = false
                                }
                            }
                        }
                        // The same callback object is set as both ad and listener; onLoaded clears
                        // both afterwards.
                        ad.ad = eventCallback
                        ad.listener = eventCallback
                    }
                    nativeAd?.show(activity)
                }
            }
        }
    }

    inner class NativeInterstitialAd(
        val adType: NameHolder,
        val adId: String
    ) : NativeInterstitialController() {

        /**
         * Called with the variant "B" check, so registration happens as a side effect each time
         * the unit id is requested.
         */
        override fun getAdUnitId(context: Context): String {
            if (InterstitialAdLoader.variant == "B") {
                val tag = this.tag
                AdValuePrefs.keyMap[adId] = tag
                AdValuePrefs.keyAliasMap[adId] = "close"
            }
            return adId
        }

        /**
         * CloseAd builds the same tag, so both kinds with the same type name share one
         * AdValuePrefs key.
         */
        override val tag: String get() {
            return "close_${adType.name}"
        }
    }

    inner class CloseAd(
        val adType: NameHolder,
        val adId: String
    ) : InterstitialAdManager() {

        override fun getAdUnitId(context: Context): String {
            if (InterstitialAdLoader.variant == "B") {
                val tag = this.tag
                AdValuePrefs.keyMap[adId] = tag
                AdValuePrefs.keyAliasMap[adId] = "close"
            }
            return adId
        }

        override val tag: String get() {
            return "close_${adType.name}"
        }
    }
}
