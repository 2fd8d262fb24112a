// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.p5_2 (not served here).
package com.inmobi.media

class p5_2 {
    companion object {
        @JvmStatic
        fun a(cache: p5_2?, key: String?, url: String?) {
        }

        @JvmStatic
        fun c(cache: p5_2?, key: String?) {
        }

        @JvmStatic
        fun e(cache: p5_2?, key: String?, url: String?) {
        }
    }
}
