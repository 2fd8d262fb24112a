// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.sdk.ad.b_2 (not served here).
package com.applovin.impl.sdk.ad

import com.applovin.impl.tl

class b_2 {
    companion object {
        @JvmStatic
        fun A(ad: b_2?, source: tl?): Any? = null

        @JvmStatic
        fun D(ad: b_2?, source: tl?): Any? = null

        @JvmStatic
        fun I(source: tl?): Any? = null

        @JvmStatic
        fun K(ad: b_2?, source: tl?): Any? = null

        @JvmStatic
        fun M(ad: h_2?, source: tl?): Any? = null

        @JvmStatic
        fun N(source: tl?): Any? = null

        @JvmStatic
        fun x(source: tl?): Any? = null
    }
}
