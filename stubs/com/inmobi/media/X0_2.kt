// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.X0_2 (not served here).
package com.inmobi.media

class X0_2 {
    companion object {
        @JvmStatic
        fun b(value: String?) {
        }

        @JvmStatic
        fun b(task: k_2?, value: String?) {
        }
    }
}
