// Stand-in for the InMobi SDK's com.inmobi.media.k1_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class k1_2 {
    companion object {
        @JvmStatic
        fun a(task: k1_2?) {
        }
    }
}
