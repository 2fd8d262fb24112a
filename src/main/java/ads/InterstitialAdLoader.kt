/*
 * Runs a full-screen interstitial flow on top of the inherited WaterfallAdLoader. loadAd builds an
 * ordered list of named ad unit ids and hands it to the inherited loadAd overload. showAd later
 * presents whichever of nativeAd or closeAd has finished loading. Both paths stop early for
 * remove-ads or premium users, or when AdFlags.adLoaded is set. Timestamps written elsewhere
 * (AdAppHelper.lastRevenueTime, AdState.lastAdTime and AdAppHelper.lastCheckTime) decide whether
 * either call does anything.
 */
package ads

import app.ads.AdAppHelper
import android.app.Activity
import android.content.Intent
import billing.PurchaseStore
import app.util.AppUtils
import app.util.PrefsReader
import app.debug.DebugSettings
import flashlight.flashlightapp.ledlight.torch.ad.native_interstitial.NativeInterstitialActivity
import ads.loader.WaterfallAdLoader
import app.logging.Logger
import model.NameHolder
import network.NetworkUtils
import ads.revenue.AdValuePrefs

object InterstitialAdLoader : WaterfallAdLoader() {
    /**
     * Selects the unit set in loadAd. "A" loads one interstitial unit. "B" loads a native unit and
     * a full interstitial unit, ordered by stored revenue. Any other value loads a single
     * interstitial unit.
     */
    val variant: String = ""

    fun loadAd(activity: Activity) {
        if (UpdateInstaller.isUpdating()) {
            return
        }

        if (AdFlags.adLoaded) return
        val purchaseData = PurchaseStore.loadPurchaseData()
        if (purchaseData.purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") || DebugSettings.isPremiumUser()) {
            return
        }

        // Sets the minimum gap in milliseconds since the last recorded revenue before another load
        // may start. A stored value that fails to parse keeps the 60000 default after its stack
        // trace is printed.
        var strInterad = PrefsReader.readString("interstitial_full_ad_load_limit", "60000")
        var interadTime = 60000L
        try {
            interadTime = strInterad.toLong()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // Example: last revenue 30000 ms ago with the default limit gives 30000 < 60000, so the
        // load is skipped. A gap of 61000 ms lets it continue.
        val timeDifference = System.currentTimeMillis() - AdAppHelper.lastRevenueTime
        Logger.tag("ad_log").logVerbose("BaseSimpleFullAd loadAd  间隔  " + timeDifference / 1000 + "s，needControlInterstitialLoad() " + true)
        if (timeDifference < interadTime) {
            Logger.tag("ad_log").logVerbose("加载处于限制中，间隔：" + timeDifference / 1000 + "s，云控：" + interadTime / 1000 + "s")
            return
        }

        // A load already in flight, or a finished ad still waiting to be shown, blocks a new load.
        // This keeps a ready ad from being destroyed by the cleanup below.
        if (loading || (nativeAd?.isLoaded() == true) || (closeAd?.isLoaded() == true)) {
            return
        }

        // Before destroying each stale instance from an earlier load, this detaches its listener
        // and, for nativeAd, its ad reference.
        nativeAd?.apply {
            listener = null
            ad = null
            destroy(activity)
        }
        closeAd?.apply {
            listener = null
            destroy(activity)
        }

        loading = false
        // Resets loading and index before the inherited loadAd receives the new list.
        index = 0

        // Map iteration order becomes the load order. mutableMapOf keeps insertion order, and
        // toList below preserves it.
        val strInterstitial: Map<NameHolder, String> = run {
            when (variant) {
                "A" -> {
                    mutableMapOf(NameHolder("am1-i-") to run {
                        val initialized = AdAppHelper.isInitialized
                        // Every unit lookup follows the same rule. Offline gives an empty id.
                        // Otherwise a non-empty localized map is passed through s8.i_2.l and cast
                        // to String, and an empty map falls back to a hardcoded unit chosen by
                        // AdAppHelper.isInitialized.
                        if (NetworkUtils.isOffline(activity)) {
                            ""
                        } else {
                            val getConfigStringCTI =
                                if (initialized) "I_cloLigS_testA " else "I_cloLig_testA"
                            AppUtils.loadLocalizedStrings(activity, getConfigStringCTI)
                                .let {
                                    if (it.isNotEmpty()) {
                                        s8.i_2.l(it.values) as String
                                    } else {
                                        if (initialized) "ca-app-pub-0000000000000000/0000000002" else "ca-app-pub-0000000000000000/0000000003"
                                    }
                                }
                        }
                    })
                }

                "B" -> {
                    //结果二：广告价值大的在前面加载
                    val strNativeInter = run {
                        val initialized = AdAppHelper.isInitialized
                        if (NetworkUtils.isOffline(activity)) {
                            ""
                        } else {
                            val getConfigStringCTN =
                                if (initialized) "R_N_cloLigS_testB " else "R_N_cloLig_testB"
                            AppUtils.loadLocalizedStrings(activity, getConfigStringCTN)
                                .let {
                                    if (it.isNotEmpty()) {
                                        s8.i_2.l(it.values) as String
                                    } else {
                                        if (initialized) "ca-app-pub-0000000000000000/0000000004" else "ca-app-pub-0000000000000000/0000000005"
                                    }
                                }
                        }
                    }

                    val strFullInter = run {
                        val initialized = AdAppHelper.isInitialized
                        if (NetworkUtils.isOffline(activity)) {
                            ""
                        } else {
                            val getConfigStringCTI =
                                if (initialized) "I_cloLigS_testB " else "I_cloLig_testB"
                            AppUtils.loadLocalizedStrings(activity, getConfigStringCTI)
                                .let {
                                    if (it.isNotEmpty()) {
                                        s8.i_2.l(it.values) as String
                                    } else {
                                        if (initialized) "ca-app-pub-0000000000000000/0000000006" else "ca-app-pub-0000000000000000/0000000007"
                                    }
                                }
                        }
                    }

                    val map = mutableMapOf<NameHolder, String>()
                    val admobValuePrefsInstance = AdValuePrefs.getPrefs(activity)
                    val nativeRevenueKey = "close" + "_am1-n-"
                    val fullRevenueKey = "close" + "_am1-i-"
                    // These keys hold the stored revenue for each unit and its save time in the
                    // AdValuePrefs store.
                    val saveTimeKey = "close" + "_valueSaveTime"

                    // 1. 配置重置逻辑：优先检查时间
                    val lastValueSaveTime = admobValuePrefsInstance.getLong(saveTimeKey, 0L)
                    var shouldReset = false
                    // A save time of 0 means nothing was stored, so no reset happens and the
                    // comparison below runs on defaults.
                    if (lastValueSaveTime > 0) {
                        // Reset period in milliseconds, defaulting to 86400000. An empty or
                        // unparsable value also becomes the default, and a period of 0 or less
                        // disables resetting.
                        val resetTime = PrefsReader.readString("close" + "_reset_vt", 86400000L.toString()).let {
                            it.ifEmpty { 86400000L.toString() }
                        }.toLongOrNull() ?: 86400000L // 如果解析失败，使用默认值，确保逻辑统一
                        if (resetTime > 0) {
                            val now = System.currentTimeMillis()
                            // Example: values saved 90000000 ms ago exceed the default 86400000,
                            // so the stored values are cleared.
                            if (now - lastValueSaveTime > resetTime) {
                                AdValuePrefs.logDebug("reset time : config = $resetTime, lastSaveTime = $lastValueSaveTime")
                                shouldReset = true
                            }
                        }
                    }

                    // After a reset the native unit goes first, the same order as when no revenue
                    // is stored.
                    if (shouldReset) {
                        val editor = AdValuePrefs.getEditor(activity)
                        editor.remove(nativeRevenueKey)
                        editor.remove(fullRevenueKey)
                        editor.remove(saveTimeKey)
                        editor.apply()
                        map.put(NameHolder("am1-n-"), strNativeInter)
                        map.put(NameHolder("am1-i-"), strFullInter)
                    } else {
                        // 2. 获取历史价值数据
                        val nativeRevenue = admobValuePrefsInstance.getFloat(nativeRevenueKey, Float.MAX_VALUE)
                        val fullRevenue = admobValuePrefsInstance.getFloat(fullRevenueKey, Float.MAX_VALUE)
                        AdValuePrefs.logDebug("$nativeRevenueKey = $nativeRevenue")
                        AdValuePrefs.logDebug("$fullRevenueKey = $fullRevenue")
                        // 3. 决定广告加载顺序
                        if (nativeRevenue >= fullRevenue) {
                            map.put(NameHolder("am1-n-"), strNativeInter)
                            map.put(NameHolder("am1-i-"), strFullInter)
                        } else {
                            map.put(NameHolder("am1-i-"), strFullInter)
                            map.put(NameHolder("am1-n-"), strNativeInter)
                        }
                    }
                    map
                }

                else -> {
                    val getConfigStringCTI = run {
                        val initialized = AdAppHelper.isInitialized
                        if (NetworkUtils.isOffline(activity)) {
                            ""
                        } else {
                            val getConfigStringCTI =
                                if (initialized) "I_cloLigS " else "I_cloLig"
                            AppUtils.loadLocalizedStrings(activity, getConfigStringCTI)
                                .let {
                                    if (it.isNotEmpty()) {
                                        s8.i_2.l(it.values) as String
                                    } else {
                                        if (initialized) "ca-app-pub-0000000000000000/0000000008" else "ca-app-pub-0000000000000000/0000000009"
                                    }
                                }
                        }
                    }
                    mutableMapOf(NameHolder("am1-i-") to getConfigStringCTI)
                }
            }
        }
        val listOfAdIds = strInterstitial.toList()
        // Passes the ordered name and unit pairs to the inherited loadAd overload.
        loadAd(activity, listOfAdIds)
    }

    fun showAd(activity: Activity) {
        // Ignores calls within 500 ms of AdState.lastAdTime, which OpenAdRegistrar stamps when an
        // open ad closes.
        if (System.currentTimeMillis() - AdState.lastAdTime < 500) {
            Logger.tag("ad_log").logDebug("open ad isJustClose")
            return
        }
        Logger.tag("ad_log").logDebug("isJustInterstitialClosed " + (System.currentTimeMillis() - AdAppHelper.lastCheckTime < 1000))
        // A second cooldown of 1000 ms against AdAppHelper.lastCheckTime. The log line above
        // evaluates the same condition.
        if (System.currentTimeMillis() - AdAppHelper.lastCheckTime < 1000) {
            Logger.tag("ad_log").logDebug("Interstitial ad isJustClose")
            return
        }

        if (PurchaseStore.loadPurchaseData().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") || DebugSettings.isPremiumUser() || AdFlags.adLoaded) {
            return
        }

        // A loaded native ad is handed to NativeInterstitialActivity through its static field,
        // with the ad's tag as an extra, before that activity starts.
        if (nativeAd?.isLoaded() == true) {
            nativeAd?.let { nativeAdInstance ->
                val tag = nativeAdInstance.tag
                //插屏原生广告
                NativeInterstitialActivity.nativeAd = nativeAdInstance
                val nativeInterAd = Intent(activity, NativeInterstitialActivity::class.java)
                nativeInterAd.putExtra("extra_key", tag)
                activity.startActivity(nativeInterAd)
            }
        }

        // This is not an else branch. If closeAd is also loaded, preload runs on it in the same
        // call after the native activity has been started.
        if (closeAd?.isLoaded() == true) {
            closeAd?.preload(activity)
        }
    }
}
