// Stand-in for the AppLovin SDK's AppLovinNativeAdImpl (not served here).
package com.applovin.impl.sdk.nativeAd

import com.applovin.impl.tl
import org.json.JSONArray

class AppLovinNativeAdImpl {
    companion object {
        @JvmStatic
        fun a(ad: AppLovinNativeAdImpl?, trackers: JSONArray?): Any? = null

        @JvmStatic
        fun b(ad: AppLovinNativeAdImpl?, source: tl?): Any? = null

        @JvmStatic
        fun c(owner: Any?, source: tl?): Any? = null
    }
}
