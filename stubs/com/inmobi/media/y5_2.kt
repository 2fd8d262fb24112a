// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.y5_2 (not served here).
package com.inmobi.media

class y5_2 {
    companion object {
        @JvmStatic
        fun c(task: y5_2?) {
        }
    }
}
