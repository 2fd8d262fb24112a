// Stand-in for the AppLovin SDK's com.applovin.impl.c0_2 (R8-renamed internal class) (not served here).
package com.applovin.impl

import com.applovin.impl.sdk.j_2

class c0_2 {
    companion object {
        @JvmStatic
        fun d(task: c0_2?, ads: List<*>?, sdk: j_2?, request: lb?, response: dc?) {
        }
    }
}
