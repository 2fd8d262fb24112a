/*
 * Supplies the native ad for the language-guide screen. The layout comes from the current
 * activity's guide-language setting, and the unit id comes from localized strings with a hardcoded
 * fallback. show is gated on purchase and premium state. Load and failure results go to
 * AnalyticsManager.adLoader with a no-op action, and clicks go to guideListener.
 */
package ads

import app.ads.listener.AdEventCallback
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.flashlight.core.AppConfig
import billing.PurchaseStore
import app.util.AppUtils
import app.debug.DebugSettings
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.GuideLanguageActivity
import app.ads.admob.NativeAdRenderer
import network.NetworkUtils
import app.ads2.AnalyticsManager
import app.ads2.CurrentActivityHolder

@SuppressLint("StaticFieldLeak")
object LanguageGuideAd : NativeAdRenderer() {

    override val tag = "lan_guild_native"
    override val bottomLayoutRes = R.layout.layout_ad_native
    override val layoutRes: Int
        get() {
            val activity = CurrentActivityHolder.currentActivity
            return if (activity != null && AppConfig.getGuideLanguage(activity) != "A") {
                R.layout.layout_ad_native_language_guide2
            } else {
                R.layout.layout_ad_native_style01
            }
        }

    /**
     * Offline gives an empty id. Otherwise a non-empty map goes through s8.i_2.l and is cast to
     * String, and an empty map uses the hardcoded unit.
     */
    override fun getAdUnitId(context: Context): String {
        val readyUnit: String
        if (NetworkUtils.isOffline(context)) {
            readyUnit = ""
        } else {
            readyUnit = AppUtils.loadLocalizedStrings(context, "R_N_SeNn02").let {
                if (it.isNotEmpty()) {
                    s8.i_2.l(it.values) as String
                } else {
                    "ca-app-pub-0000000000000000/0000000001"
                }
            }
        }
        return readyUnit
    }

    override fun show(activity: Activity) {
        val purchaseData = PurchaseStore.loadPurchaseData()
        if (!purchaseData.purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") && !DebugSettings.isPremiumUser()) {
            super.show(activity)
        }
    }

    init {
        listener = object : AdEventCallback() {
            override fun onClicked() {
                guideListener?.onClicked()
            }

            override fun onFailed(reason: String) {
                // The boolean is false here and true in onLoaded. Both calls pass a singleton
                // action whose invoke does nothing.
                AnalyticsManager.adLoader?.loadAdSafely("languageGuideCard", false, LanguageGuideFailedAction.instance)
            }

            override fun onLoaded(context: Context) {
                AnalyticsManager.adLoader?.loadAdSafely("languageGuideCard", true, LanguageGuideShownAction.instance)
            }
        }
    }

    /**
     * Only onClicked is forwarded to this listener, and while it is null, clicks are dropped.
     */
    var guideListener: AdEventCallback? = null
}
