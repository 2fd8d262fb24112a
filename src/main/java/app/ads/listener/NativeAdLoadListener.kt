/*
 * Reports native ad results for one ad unit into a shared controller. Success and failure both
 * clear its loading flag and notify its listener; success also attaches a paid-event listener for
 * the same unit.
 */
package app.ads.listener

import android.content.Context
import android.util.Log
import app.ads.base.NativeAdController
import app.ads.base.NativeBannerPaidListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.zzbrv

class NativeAdLoadListener(
    private val controller: NativeAdController,
    private val context: Context,
    private val adUnitId: String,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        controller.loading = false
        // A safe cast: an ad of any other type leaves nativeAd null.
        controller.nativeAd = ad as? zzbrv
        controller.listener?.onLoaded(context)
        ad.setOnPaidEventListener(NativeBannerPaidListener(controller, context, adUnitId, ad))
    }

    fun onAdFailedToLoad(error: Any?) {
        controller.loading = false
        controller.listener?.onFailed("native $adUnitId failed: $error")
        Log.d("ad_log", "native $adUnitId failed: $error")
    }
}
