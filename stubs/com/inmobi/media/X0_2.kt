// Stand-in for the InMobi SDK's com.inmobi.media.X0_2 (R8-renamed internal class) (not served here).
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
