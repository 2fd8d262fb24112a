// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.eb (not served here).
package com.inmobi.media

class eb {
    companion object {
        @JvmStatic
        fun c(url: String?, headers: Map<*, *>?, callback: jb?) {
        }
    }
}
