// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.J5_2 (not served here).
package com.inmobi.media

class J5_2 {
    companion object {
        @JvmStatic
        fun a(task: J5_2?) {
        }
    }
}
