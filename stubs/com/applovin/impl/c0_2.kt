// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.c0_2 (not served here).
package com.applovin.impl

import com.applovin.impl.sdk.j_2

class c0_2 {
    companion object {
        @JvmStatic
        fun d(task: c0_2?, ads: List<*>?, sdk: j_2?, request: lb?, response: dc?) {
        }
    }
}
