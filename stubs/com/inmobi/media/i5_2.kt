// Stand-in for the InMobi SDK's com.inmobi.media.i5_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class i5_2 {
    companion object {
        @JvmStatic
        fun a(task: i5_2?, source: k0_2?) {
        }

        @JvmStatic
        fun c(task: i5_2?) {
        }

        @JvmStatic
        fun d(task: i5_2?) {
        }

        @JvmStatic
        fun e(task: i5_2?) {
        }
    }
}
