// Stand-in for the InMobi SDK's com.inmobi.media.f0_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class f0_2 {
    companion object {
        @JvmStatic
        fun a(task: g0_2?) {
        }
    }
}
