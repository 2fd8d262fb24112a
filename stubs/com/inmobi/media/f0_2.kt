// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.f0_2 (not served here).
package com.inmobi.media

class f0_2 {
    companion object {
        @JvmStatic
        fun a(task: g0_2?) {
        }
    }
}
