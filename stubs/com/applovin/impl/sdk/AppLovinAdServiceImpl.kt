// Stand-in for the AppLovin SDK's AppLovinAdServiceImpl (not served here).
package com.applovin.impl.sdk

import com.applovin.impl.p9_2

class AppLovinAdServiceImpl {
    companion object {
        @JvmStatic
        fun c(service: AppLovinAdServiceImpl?, request: p9_2?) {
        }
    }
}
