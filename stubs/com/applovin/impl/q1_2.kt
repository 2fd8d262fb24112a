// Stand-in for the AppLovin SDK's com.applovin.impl.q1_2 (R8-renamed internal class) (not served here).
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
