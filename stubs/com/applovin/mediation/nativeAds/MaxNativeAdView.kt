// Stand-in for the AppLovin SDK's MaxNativeAdView (not served here).
package com.applovin.mediation.nativeAds

import android.view.View

class MaxNativeAdView {
    companion object {
        @JvmStatic
        fun b(ad: MaxNativeAd?, view: View?) {
        }

        @JvmStatic
        fun c(adView: MaxNativeAdView?) {
        }
    }
}
