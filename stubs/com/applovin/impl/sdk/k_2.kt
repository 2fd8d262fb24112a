// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.sdk.k_2 (not served here).
package com.applovin.impl.sdk

import com.applovin.sdk.AppLovinBidTokenCollectionListener

class k_2 {
    companion object {
        @JvmStatic
        fun a(collector: k_2?, listener: AppLovinBidTokenCollectionListener?) {
        }
    }
}
