// Stand-in for the InMobi SDK's com.inmobi.media.S9 (R8-renamed internal class) (not served here).
package com.inmobi.media

class S9 {
    companion object {
        @JvmStatic
        fun a(task: S9?, value: String?) {
        }
    }
}
