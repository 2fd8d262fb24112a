// Stand-in for the AppLovin SDK's AppLovinAdapterAdViewListener (not served here).
package com.applovin.mediation.adapters

import com.applovin.sdk.AppLovinAd

class AppLovinAdapterAdViewListener {
    companion object {
        @JvmStatic
        fun a(listener: AppLovinAdapterAdViewListener?, ad: AppLovinAd?) {
        }
    }
}
