// Stand-in for the InMobi SDK's com.inmobi.media.q1_2 (R8-renamed internal class) (not served here).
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
