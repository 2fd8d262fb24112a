// Stand-in for the AppLovin SDK's com.applovin.exoplayer2.ui.d_2 (R8-renamed internal class) (not served here).
package com.applovin.exoplayer2.ui

class d_2 {
    fun a() {
    }

    companion object {
        @JvmStatic
        fun u(view: d_2?) {
        }
    }
}
