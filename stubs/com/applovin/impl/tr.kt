// Stand-in for the AppLovin SDK's com.applovin.impl.tr (R8-renamed internal class) (not served here).
package com.applovin.impl

import com.applovin.impl.adview.b_2

class tr {
    companion object {
        @JvmStatic
        fun b(event: b_2?) {
        }
    }
}
