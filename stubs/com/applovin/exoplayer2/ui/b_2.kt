// Stand-in for the AppLovin SDK's com.applovin.exoplayer2.ui.b_2 (R8-renamed internal class) (not served here).
package com.applovin.exoplayer2.ui

class b_2 {
    companion object {
        @JvmStatic
        fun b(view: b_2?) {
        }
    }
}
