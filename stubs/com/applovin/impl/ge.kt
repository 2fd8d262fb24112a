// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.ge (not served here).
package com.applovin.impl

class ge {
    companion object {
        @JvmStatic
        fun v(ad: tl?): Any? = null
    }
}
