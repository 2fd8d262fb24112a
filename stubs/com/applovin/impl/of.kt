// Stand-in for the AppLovin SDK's com.applovin.impl.of (R8-renamed internal class) (not served here).
package com.applovin.impl

class of {
    companion object {
        @JvmStatic
        fun e(): Array<k8_2> = emptyArray()
    }
}
