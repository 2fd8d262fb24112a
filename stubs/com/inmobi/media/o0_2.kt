// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.o0_2 (not served here).
package com.inmobi.media

class o0_2 {
    companion object {
        @JvmStatic
        fun a(source: j7_2?, task: w0_2?) {
        }
    }
}
