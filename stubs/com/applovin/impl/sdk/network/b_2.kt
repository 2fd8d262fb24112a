// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.sdk.network.b_2 (not served here).
package com.applovin.impl.sdk.network

class b_2 {
    companion object {
        @JvmStatic
        fun e(request: b_2?) {
        }
    }
}
