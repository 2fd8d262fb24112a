// Stand-in for the InMobi SDK's com.inmobi.media.eb (R8-renamed internal class) (not served here).
package com.inmobi.media

class eb {
    companion object {
        @JvmStatic
        fun c(url: String?, headers: Map<*, *>?, callback: jb?) {
        }
    }
}
