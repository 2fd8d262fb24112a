// Stand-in for the InMobi SDK's com.inmobi.media.X5_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

import android.content.Context

class X5_2 {
    companion object {
        @JvmStatic
        fun a(task: X5_2?, context: Context?) {
        }
    }
}
