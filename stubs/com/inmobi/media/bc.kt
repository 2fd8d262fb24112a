// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.bc (not served here).
package com.inmobi.media

class bc {
    companion object {
        @JvmStatic
        fun a(task: bc?) {
        }
    }
}
