// Stand-in for the InMobi SDK's com.inmobi.media.x7_2 (R8-renamed internal class) (not served here).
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
