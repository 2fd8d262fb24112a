// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.z6 (not served here).
package com.inmobi.media

import android.view.View

class z6 {
    companion object {
        @JvmStatic
        fun a(listener: z6?, view: View?) {
        }
    }
}
