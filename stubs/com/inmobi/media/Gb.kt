// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.Gb (not served here).
package com.inmobi.media

class Gb {
    companion object {
        @JvmStatic
        fun a(task: Gb?, value: Any?) {
        }
    }
}
