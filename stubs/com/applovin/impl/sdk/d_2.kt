// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.d_2 (R8-renamed internal class) (not served here).
package com.applovin.impl.sdk

class d_2 {
    companion object {
        @JvmStatic
        fun a(task: d_2?) {
        }
    }
}
