// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.k3_2 (not served here).
package com.inmobi.media

import android.content.Context

class k3_2 {
    companion object {
        @JvmStatic
        fun a(value: Int?, context: Context?) {
        }
    }
}
