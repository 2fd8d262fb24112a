// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.k1_2 (not served here).
package com.inmobi.media

class k1_2 {
    companion object {
        @JvmStatic
        fun a(task: k1_2?) {
        }
    }
}
