/*
 * Reports each paid event of one native banner ad to the controller, with the format label
 * NATIVE_BANNER and the ad unit it was loaded for.
 */
package app.ads.base

import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

class NativeBannerPaidListener(
    val manager: NativeAdController,
    val context: Context,
    val adUnitId: String,
    val nativeAd: NativeAd
): OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) {
        val responseInfo = this.nativeAd.responseInfo
        // network is null when the ad carries no response info.
        manager.reportPaidEvent(
            context,
            value,
            adUnitId,
            network = responseInfo?.a(),
            adFormat = "NATIVE_BANNER"
        )
    }

}
