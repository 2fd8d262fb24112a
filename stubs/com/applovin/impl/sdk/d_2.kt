// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.sdk.d_2 (not served here).
package com.applovin.impl.sdk

class d_2 {
    companion object {
        @JvmStatic
        fun a(task: d_2?) {
        }
    }
}
