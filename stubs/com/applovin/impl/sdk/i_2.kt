// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.sdk.i_2 (not served here).
package com.applovin.impl.sdk

class i_2 {
    companion object {
        @JvmStatic
        fun a(manager: i_2?, value: String?) {
        }
    }
}
