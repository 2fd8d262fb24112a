// Stand-in for the InMobi SDK's com.inmobi.media.b2_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

import android.view.View

class b2_2 {
    companion object {
        @JvmStatic
        fun a(listener: b2_2?, view: View?) {
        }
    }
}
