// Stand-in for the InMobi SDK's com.inmobi.media.C9 (R8-renamed internal class) (not served here).
package com.inmobi.media

class C9 {
    companion object {
        @JvmStatic
        fun b(task: C9?) {
        }
    }
}
