// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.of (not served here).
package com.applovin.impl

class of {
    companion object {
        @JvmStatic
        fun e(): Array<k8_2> = emptyArray()
    }
}
