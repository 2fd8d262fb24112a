/*
 * Reports each paid event of one native card ad to NativeCardAdManager, with the format label
 * NATIVE_CARD and the ad unit id captured when the listener was made; network is null without
 * response info.
 */
package app.ads.base

import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

class NativeCardPaidListener(
    val manager: NativeCardAdManager,
    val context: Context,
    val adUnitId: String,
    val nativeAd: NativeAd
) : OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) {
        val responseInfo = nativeAd.responseInfo
        manager.reportPaidEvent(
            context, value, adUnitId, network = responseInfo?.a(), adFormat = "NATIVE_CARD"
        )
    }
}
