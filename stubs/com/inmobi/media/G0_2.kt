// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.G0_2 (not served here).
package com.inmobi.media

import android.app.ApplicationExitInfo

class G0_2 {
    companion object {
        @JvmStatic
        fun a(task: G0_2?) {
        }

        @JvmStatic
        fun a(task: G0_2?, exitInfo: ApplicationExitInfo?) {
        }
    }
}
