// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.C1_2 (not served here).
package com.inmobi.media

class C1_2 {
    companion object {
        @JvmStatic
        fun a(task: C1_2?) {
        }
    }
}
