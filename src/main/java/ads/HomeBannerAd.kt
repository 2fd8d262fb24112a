/*
 * Chooses and loads the home-screen banner. show loads it only for users without the remove-ads
 * purchase or the premium flag. getAdUnitId picks a unit id from network state, device country and
 * whether AdAppHelper reports initialization. The same initialization flag also switches the tag
 * between two names, so the tag and unit id change together for a given state.
 */
package ads

import app.ads.base.BannerAdManager
import app.ads.AdAppHelper
import android.app.Activity
import android.content.Context
import billing.PurchaseStore
import app.util.AppUtils
import app.debug.DebugSettings
import locale.LocaleUtils
import network.NetworkUtils

object HomeBannerAd : BannerAdManager() {

    /**
     * Evaluated on each access rather than once, so the tag follows AdAppHelper.isInitialized if
     * it changes after this object is created.
     */
    override val tag: String
        get() = if (AdAppHelper.isInitialized) "Banner_Home_New"
        else "Banner_Home"

    override fun show(activity: Activity) {
        val purchaseData = PurchaseStore.loadPurchaseData()
        if (!purchaseData.purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") && !DebugSettings.isPremiumUser()) {
            // Passes null as the second argument to the inherited loadBanner. Nothing is loaded
            // when the purchase or premium check fails.
            loadBanner(activity, null)
        }
    }

    override fun getAdUnitId(context: Context): String {
        // Read once up front so every branch below uses the same initialization state for both its
        // key and its fallback unit.
        val init = AdAppHelper.isInitialized

        // Offline short-circuits before any country lookup and returns an empty id.
        if (NetworkUtils.isOffline(context)) {
            return ""
        }

        val country = LocaleUtils.getCountry(context)
        // BR, DE and US each have their own key pair, and any other country uses the unsuffixed
        // pair. Within each pair, init selects the first key. Example: country DE with init false
        // reads B_Syh01_dg and, if that map is empty, falls back to its hardcoded unit.
        val readyUnit = when (country) {
            "BR" -> {
                //巴西
                if (init) {
                    AppUtils.loadLocalizedStrings(context, "B_SyhS01_bx").let {
                        if (it.isNotEmpty()) {
                            // Each branch follows the same rule. A non-empty map's values are
                            // passed to s8.i_2.l and the result is cast to String, while an empty
                            // map selects that branch's hardcoded fallback.
                            s8.i_2.l(it.values) as String
                        } else {
                            "ca-app-pub-0000000000000000/0000000010"
                        }
                    }
                } else {
                    AppUtils.loadLocalizedStrings(context, "B_Syh01_bx").let {
                        if (it.isNotEmpty()) {
                            s8.i_2.l(it.values) as String
                        } else {
                            "ca-app-pub-0000000000000000/0000000011"
                        }
                    }
                }
            }

            "DE" -> {
                //德国
                if (init) {
                    AppUtils.loadLocalizedStrings(context, "B_SyhS01_dg").let {
                        if (it.isNotEmpty()) {
                            s8.i_2.l(it.values) as String
                        } else {
                            "ca-app-pub-0000000000000000/0000000012"
                        }
                    }
                } else {
                    AppUtils.loadLocalizedStrings(context, "B_Syh01_dg").let {
                        if (it.isNotEmpty()) {
                            s8.i_2.l(it.values) as String
                        } else {
                            "ca-app-pub-0000000000000000/0000000013"
                        }
                    }
                }
            }

            "US" -> {
                //美国
                if (init) {
                    AppUtils.loadLocalizedStrings(context, "B_SyhS01_mg").let {
                        if (it.isNotEmpty()) {
                            s8.i_2.l(it.values) as String
                        } else {
                            "ca-app-pub-0000000000000000/0000000014"
                        }
                    }
                } else {
                    AppUtils.loadLocalizedStrings(context, "B_Syh01_mg").let {
                        if (it.isNotEmpty()) {
                            s8.i_2.l(it.values) as String
                        } else {
                            "ca-app-pub-0000000000000000/0000000015"
                        }
                    }
                }
            }

            else -> {
                if (init) {
                    AppUtils.loadLocalizedStrings(context, "B_SyhS01").let {
                        if (it.isNotEmpty()) {
                            s8.i_2.l(it.values) as String
                        } else {
                            "ca-app-pub-0000000000000000/0000000016"
                        }
                    }
                } else {
                    AppUtils.loadLocalizedStrings(context, "B_Syh01").let {
                        if (it.isNotEmpty()) {
                            s8.i_2.l(it.values) as String
                        } else {
                            "ca-app-pub-0000000000000000/0000000017"
                        }
                    }
                }
            }
        }

        return readyUnit
    }
}
