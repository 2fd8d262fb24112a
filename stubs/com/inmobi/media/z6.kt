// Stand-in for the InMobi SDK's com.inmobi.media.z6 (R8-renamed internal class) (not served here).
package com.inmobi.media

import android.view.View

class z6 {
    companion object {
        @JvmStatic
        fun a(listener: z6?, view: View?) {
        }
    }
}
