// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.X5_2 (not served here).
package com.inmobi.media

import android.content.Context

class X5_2 {
    companion object {
        @JvmStatic
        fun a(task: X5_2?, context: Context?) {
        }
    }
}
