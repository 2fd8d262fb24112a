/*
 * Forwards every paid event of one interstitial ad to reportPaidEvent, tagged with the ad unit id
 * given at construction and the format INTERSTITIAL.
 */
package app.ads.base

import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * 插屏广告收益监听
 * 将广告的付费事件转发到统一上报逻辑
 */
class InterstitialPaidListener(
    private val manager: InterstitialAdManager,
    private val context: Context,
    private val adId: String,
    private val interstitialAd: InterstitialAd
) : OnPaidEventListener {

    /**
     * The context captured at construction is reused for every event.
     */
    override fun onPaidEvent(adValue: AdValue) {
        // 使用 AdMob 返回的 ResponseInfo 作为广告网络
        manager.reportPaidEvent(
            context,
            adValue,
            adId,
            interstitialAd.getResponseInfo().a(),
            "INTERSTITIAL"
        )
    }
}
