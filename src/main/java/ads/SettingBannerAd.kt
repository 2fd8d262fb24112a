/*
 * Banner ad manager for the settings screen that picks its ad unit ID and log tag from
 * AdAppHelper's initialization state. It loads a banner only for users who neither own the
 * remove-ads purchase nor have the debug premium flag. The ID is the last value of a localized
 * string map, empty when offline, and a fixed fallback when the map is empty.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads.AdAppHelper
import app.ads.base.BannerAdManager
import app.debug.DebugSettings
import app.util.AppUtils
import billing.PurchaseStore
import h2.NetworkUtils
import t7.AppConfig

object SettingBannerAd : BannerAdManager() {
    override fun getAdUnitId(context: Context): String {
        val isInitialized = AdAppHelper.isInitialized
        val enabled = AppConfig.enabled
        return if (!NetworkUtils.isNetworkAvailable(context)) {
            ""
        } else if (isInitialized) {
            val keys = AppUtils.loadLocalizedStrings(context, "B_SetS01")
            val values = ArrayList(keys.values)
            if (!values.isNullOrEmpty()) {
                values.last()
            } else {
                "ca-app-pub-0000000000000000/3333333333"
            }
        } else {
            val keys2 = AppUtils.loadLocalizedStrings(context, "B_Set01")
            val values2 = ArrayList(keys2.values)
            if (!values2.isNullOrEmpty()) {
                values2.last()
            } else {
                "ca-app-pub-0000000000000000/4444444444"
            }
        }
    }

    /**
     * Computed on each read, so the tag follows later changes to isInitialized.
     */
    override val tag get() = if (AdAppHelper.isInitialized) "Banner_Setting_New" else "Banner_Setting"

    override fun show(activity: Activity) {
        if (!PurchaseStore.loadPurchaseData().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") && !DebugSettings.isPremiumUser()) {
            loadBanner(activity, null)
        }
    }
}
