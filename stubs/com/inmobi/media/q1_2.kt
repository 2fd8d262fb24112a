// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.q1_2 (not served here).
package com.inmobi.media

class q1_2 {
    companion object {
        @JvmStatic
        fun c(task: q1_2?) {
        }

        @JvmStatic
        fun d(task: q1_2?) {
        }
    }
}
