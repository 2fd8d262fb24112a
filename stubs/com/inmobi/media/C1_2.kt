// Stand-in for the InMobi SDK's com.inmobi.media.C1_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class C1_2 {
    companion object {
        @JvmStatic
        fun a(task: C1_2?) {
        }
    }
}
