/*
 * Forwards every paid event of one app open ad to its controller's reportPaidEvent, together with
 * the ad's unit id and the fixed format label "OPEN".
 */
package app.ads.base

import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenPaidListener(
    val owner: AppOpenAdController,
    val context: Context,
    val ad: AppOpenAd,
) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        owner.reportPaidEvent(
            context,
            value,
            ad.getAdUnitId(),
            ad.responseInfo.a(),
            "OPEN",
        )
    }
}
