/*
 * Logs the revenue of each paid MAX ad under the ad_log tag, prefixed with the manager's tag.
 */
package revenue

import android.content.Context
import android.util.Log
import app.ads.base.BaseAdManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

class AdRevenueListener(private val context: Context, private val manager: BaseAdManager) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        Log.d("ad_log", manager.tag + " revenue " + ad.revenue)
    }
}
