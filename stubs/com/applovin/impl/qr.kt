// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.qr (not served here).
package com.applovin.impl

import com.applovin.impl.sdk.network.e_2
import com.applovin.sdk.AppLovinPostbackListener

class qr {
    companion object {
        @JvmStatic
        fun b(service: qr?, request: e_2?, listener: AppLovinPostbackListener?) {
        }
    }
}
