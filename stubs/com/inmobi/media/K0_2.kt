// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.K0_2 (not served here).
package com.inmobi.media

class K0_2 {
    companion object {
        @JvmStatic
        fun a(task: J0_2?, result: Any?) {
        }
    }
}
