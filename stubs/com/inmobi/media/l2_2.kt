// Stand-in for the InMobi SDK's com.inmobi.media.l2_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class l2_2 {
    companion object {
        @JvmStatic
        fun a(items: ArrayList<*>?) {
        }
    }
}
