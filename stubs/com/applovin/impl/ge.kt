// Stand-in for the AppLovin SDK's com.applovin.impl.ge (R8-renamed internal class) (not served here).
package com.applovin.impl

class ge {
    companion object {
        @JvmStatic
        fun v(ad: tl?): Any? = null
    }
}
