// Stand-in for the InMobi SDK's InsetsHelper (not served here).
package com.inmobi.media

import android.content.Context
import android.view.WindowInsets

class InsetsHelper {
    companion object {
        @JvmStatic
        fun applyInsets(insets: WindowInsets?, context: Context?) {
        }
    }
}
