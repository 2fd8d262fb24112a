// Stand-in for the InMobi SDK's com.inmobi.media.o0_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class o0_2 {
    companion object {
        @JvmStatic
        fun a(source: j7_2?, task: w0_2?) {
        }
    }
}
