// Stand-in for the myTarget SDK's R8-renamed class com.my.target.nativeads.a_2 (not served here).
package com.my.target.nativeads

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

class a_2(context: Context?, owner: Any?) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
    }
}
