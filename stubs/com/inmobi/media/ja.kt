// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.ja (not served here).
package com.inmobi.media

class ja {
    companion object {
        @JvmStatic
        fun a(task: ja?, value: ma?) {
        }
    }
}
