// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.u0_2 (not served here).
package com.inmobi.media

import java.lang.ref.WeakReference

class u0_2 {
    companion object {
        @JvmStatic
        fun a(task: w0_2?, reference: WeakReference<*>?) {
        }

        @JvmStatic
        fun b(task: w0_2?, reference: WeakReference<*>?) {
        }
    }
}
