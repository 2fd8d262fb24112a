// Stand-in for the InMobi SDK's com.inmobi.media.ja (R8-renamed internal class) (not served here).
package com.inmobi.media

class ja {
    companion object {
        @JvmStatic
        fun a(task: ja?, value: ma?) {
        }
    }
}
