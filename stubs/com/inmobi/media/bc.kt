// Stand-in for the InMobi SDK's com.inmobi.media.bc (R8-renamed internal class) (not served here).
package com.inmobi.media

class bc {
    companion object {
        @JvmStatic
        fun a(task: bc?) {
        }
    }
}
