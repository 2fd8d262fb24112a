// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.k_2 (R8-renamed internal class) (not served here).
package com.applovin.impl.sdk

import com.applovin.sdk.AppLovinBidTokenCollectionListener

class k_2 {
    companion object {
        @JvmStatic
        fun a(collector: k_2?, listener: AppLovinBidTokenCollectionListener?) {
        }
    }
}
