// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.l2_2 (not served here).
package com.inmobi.media

class l2_2 {
    companion object {
        @JvmStatic
        fun a(items: ArrayList<*>?) {
        }
    }
}
