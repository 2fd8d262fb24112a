// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.gc (not served here).
package com.applovin.impl

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.sdk.AppLovinAd

class gc {
    companion object {
        @JvmStatic
        fun g(listener: AppLovinAdViewEventListener?, ad: AppLovinAd?, adView: AppLovinAdView?) {
        }
    }
}
