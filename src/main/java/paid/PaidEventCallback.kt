/*
 * Forwards each paid event of one banner AdView to the banner manager's reporting, adding the
 * context, the view's ad unit ID and the "banner" format label.
 */
package paid

import android.content.Context
import app.ads.base.BannerAdManager
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener

class PaidEventCallback(
    private val manager: BannerAdManager,
    private val context: Context,
    private val adView: AdView,
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        manager.reportPaidEvent(context, adValue, adView.adUnitId, null, "banner")
    }
}
