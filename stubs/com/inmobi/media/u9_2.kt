// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.u9_2 (not served here).
package com.inmobi.media

import android.content.Context

class u9_2 {
    companion object {
        @JvmStatic
        fun a(context: Context?) {
        }
    }
}
