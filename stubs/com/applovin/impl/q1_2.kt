// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.q1_2 (not served here).
package com.applovin.impl

class q1_2 {
    class a_2 {
        companion object {
            @JvmStatic
            fun d(listener: a_2?, enabled: Boolean) {
            }
        }
    }
}
