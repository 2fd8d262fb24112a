/*
 * Sets up the alert_main_banner native ad slot on NativeAdController. getAdUnitId gives an empty
 * string offline. Otherwise it gives the first value loaded for this slot's key, falling back to a
 * built-in id when nothing loads. show skips remove-ads buyers, debug premium users and already
 * loaded ads. In all other cases it chooses a layout from the A/B check before calling the base
 * show.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.ads.base.NativeAdController
import billing.PurchaseStore
import app.debug.DebugSettings
import app.network.NetworkUtils
import app.util.AppUtils
import flashlight.flashlightapp.ledlight.torch.R

@SuppressLint("StaticFieldLeak")
object AlertMainBannerAd:
    NativeAdController(
        0
    ) {
    override val tag: String
        get() = "alert_main_banner"

    override fun getAdUnitId(context: Context): String {
        val id =
                        "ca-app-pub-0000000000000000/0000000000"
    
        if(NetworkUtils.isOffline(context)) {
            return ""
        } else {
            val adUnits =
                        AppUtils.loadLocalizedStrings(
                        context,
                        "B_N_aTShoye",
                        )
            if(adUnits .isEmpty()) {
                return id
            } else {
                // Picks whichever entry the returned map yields first.
                return adUnits.values.first()
            }
        }
    
    }

    override fun show(activity: Activity) {
        if(!PurchaseStore.loadPurchaseData().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads")&& !DebugSettings.isPremiumUser()) {
            if(isLoaded()) {
                return
            } else {
                val v: Int
        
                // Without an A/B value, adChoicesPlacement is also set to 1; with one, it keeps
                // its previous value.
                if(AbTestHelper.hasAbTestValue()) {
                    v = R.layout.fb_native_bottom_fetching_item
                } else {
                    adChoicesPlacement = 1
                    v = R.layout.fb_native_list_item
                }
        
                // Set before super.show so the base class sees the chosen layout.
                layoutId = v
                super.show(activity)
            }
        } else {
            return
        }
    
    }
}
