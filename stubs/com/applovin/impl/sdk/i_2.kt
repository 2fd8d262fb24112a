// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.i_2 (R8-renamed internal class) (not served here).
package com.applovin.impl.sdk

class i_2 {
    companion object {
        @JvmStatic
        fun a(manager: i_2?, value: String?) {
        }
    }
}
