// Stand-in for the InMobi SDK's com.inmobi.media.k3_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

import android.content.Context

class k3_2 {
    companion object {
        @JvmStatic
        fun a(value: Int?, context: Context?) {
        }
    }
}
