// Stand-in for the InMobi SDK's com.inmobi.media.J5_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class J5_2 {
    companion object {
        @JvmStatic
        fun a(task: J5_2?) {
        }
    }
}
