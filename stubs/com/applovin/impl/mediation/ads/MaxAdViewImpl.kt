// Stand-in for the AppLovin SDK's MaxAdViewImpl (not served here).
package com.applovin.impl.mediation.ads

class MaxAdViewImpl {
    companion object {
        @JvmStatic
        fun c(adView: MaxAdViewImpl?, listener: a_2.a_3?, ad: com.applovin.impl.mediation.d_2.b_2?) {
        }

        @JvmStatic
        fun i(adView: MaxAdViewImpl?) {
        }
    }
}
