// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.r0_2 (not served here).
package com.applovin.impl

class r0_2 {
    companion object {
        @JvmStatic
        fun G(listener: s0_2.a_2?, ad: nc?, response: ud?, result: s0_2?) {
        }
    }
}
