// Stand-in for the InMobi SDK's com.inmobi.media.u9_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

import android.content.Context

class u9_2 {
    companion object {
        @JvmStatic
        fun a(context: Context?) {
        }
    }
}
