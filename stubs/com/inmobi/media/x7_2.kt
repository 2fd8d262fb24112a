// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.x7_2 (not served here).
package com.inmobi.media

import android.view.View
import java.lang.ref.WeakReference

class x7_2 {
    companion object {
        @JvmStatic
        fun a(manager: x7_2?, provider: W6_2?, view: View?) {
        }

        @JvmStatic
        fun a(reference: WeakReference<x7_2>?) {
        }
    }
}
