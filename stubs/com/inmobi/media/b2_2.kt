// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.b2_2 (not served here).
package com.inmobi.media

import android.view.View

class b2_2 {
    companion object {
        @JvmStatic
        fun a(listener: b2_2?, view: View?) {
        }
    }
}
