// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.S9 (not served here).
package com.inmobi.media

class S9 {
    companion object {
        @JvmStatic
        fun a(task: S9?, value: String?) {
        }
    }
}
