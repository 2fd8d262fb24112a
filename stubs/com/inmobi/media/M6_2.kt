// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.M6_2 (not served here).
package com.inmobi.media

class M6_2 {
    companion object {
        @JvmStatic
        fun b(task: M6_2?) {
        }

        @JvmStatic
        fun e(task: M6_2?) {
        }
    }
}
