// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.C9 (not served here).
package com.inmobi.media

class C9 {
    companion object {
        @JvmStatic
        fun b(task: C9?) {
        }
    }
}
