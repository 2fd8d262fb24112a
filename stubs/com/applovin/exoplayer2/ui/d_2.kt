// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.exoplayer2.ui.d_2 (not served here).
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
