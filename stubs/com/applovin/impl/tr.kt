// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.tr (not served here).
package com.applovin.impl

import com.applovin.impl.adview.b_2

class tr {
    companion object {
        @JvmStatic
        fun b(event: b_2?) {
        }
    }
}
