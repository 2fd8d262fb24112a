// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.network.b_2 (R8-renamed internal class) (not served here).
package com.applovin.impl.sdk.network

class b_2 {
    companion object {
        @JvmStatic
        fun e(request: b_2?) {
        }
    }
}
