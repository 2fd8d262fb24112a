// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.i5_2 (not served here).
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
