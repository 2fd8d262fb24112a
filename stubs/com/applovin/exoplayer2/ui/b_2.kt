// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.exoplayer2.ui.b_2 (not served here).
package com.applovin.exoplayer2.ui

class b_2 {
    companion object {
        @JvmStatic
        fun b(view: b_2?) {
        }
    }
}
