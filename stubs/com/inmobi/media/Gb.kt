// Stand-in for the InMobi SDK's com.inmobi.media.Gb (R8-renamed internal class) (not served here).
package com.inmobi.media

class Gb {
    companion object {
        @JvmStatic
        fun a(task: Gb?, value: Any?) {
        }
    }
}
