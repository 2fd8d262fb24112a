// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.w0_2 (not served here).
package com.inmobi.media

import android.content.Context

class w0_2 {
    companion object {
        @JvmStatic
        fun a(task: w0_2?, response: qb?) {
        }

        @JvmStatic
        fun a(context: Context?, task: w0_2?) {
        }

        @JvmStatic
        fun b(task: w0_2?, value: S9?) {
        }

        @JvmStatic
        fun d(task: w0_2?) {
        }
    }
}
