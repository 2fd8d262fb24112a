// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.B6_2 (not served here).
package com.inmobi.media

class B6_2 {
    companion object {
        @JvmStatic
        fun a(source: H1_2?, target: B6_2?) {
        }
    }
}
