/*
 * Sets up a singleton native ad for the screen-light list. It supplies an ad unit id and gates
 * showing on purchase state, premium state and a config match. It also relays load and failure
 * events from its own callback to whichever ScreenLightListAdListener is assigned. show passes
 * control to the inherited NativeAdRenderer only when every gate passes.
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
import keys.PrefKeyBuilder
import app.ads.admob.NativeAdRenderer
import network.NetworkUtils
import app.screenlight.ScreenLightListAdListener

@SuppressLint("StaticFieldLeak")
object FrontLightNativeAd : NativeAdRenderer() {

    override val tag = "screen_light_list_bottom_native"
    override val bottomLayoutRes = R.layout.layout_ad_native
    override val layoutRes = R.layout.layout_ad_native_style01

    /**
     * Offline returns an empty id without reading strings. Online, a non-empty map's values go
     * through s8.i_2.l and the result is cast to String, while an empty map also yields an empty
     * id.
     */
    override fun getAdUnitId(context: Context): String {
        val readyUnit: String
        if (NetworkUtils.isOffline(context)) {
            readyUnit = ""
        } else {
            readyUnit = AppUtils.loadLocalizedStrings(context, "").let {
                if (it.isNotEmpty()) {
                    s8.i_2.l(it.values) as String
                } else {
                    ""
                }
            }
        }
        return readyUnit
    }

    override fun show(activity: Activity) {
        val purchaseData = PurchaseStore.loadPurchaseData()
        if (!purchaseData.purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") && !DebugSettings.isPremiumUser()) {
            // Builds one key and compares it with a config value looked up through two other built
            // keys. Only an exact string match lets super.show run.
            if (PrefKeyBuilder.build("", "") == AppConfig.getConfigString(PrefKeyBuilder.build("", ""), PrefKeyBuilder.build("", ""))) {
                super.show(activity)
            }
        }
    }

    init {
        listener = object : AdEventCallback() {
            override fun onClicked() {}

            override fun onFailed(reason: String) {
                screenLightListListener?.onFailed(reason)
            }

            override fun onLoaded(context: Context) {
                screenLightListListener?.onLoaded(context)
            }
        }
    }

    /**
     * The callbacks read this when they fire rather than capturing it in init, so it can be set or
     * replaced at any time. While it is null, load and failure events are dropped.
     */
    var screenLightListListener: ScreenLightListAdListener? = null
}
