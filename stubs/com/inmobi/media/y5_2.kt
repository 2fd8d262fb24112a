// Stand-in for the InMobi SDK's com.inmobi.media.y5_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class y5_2 {
    companion object {
        @JvmStatic
        fun c(task: y5_2?) {
        }
    }
}
