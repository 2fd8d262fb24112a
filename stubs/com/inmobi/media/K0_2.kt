// Stand-in for the InMobi SDK's com.inmobi.media.K0_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class K0_2 {
    companion object {
        @JvmStatic
        fun a(task: J0_2?, result: Any?) {
        }
    }
}
