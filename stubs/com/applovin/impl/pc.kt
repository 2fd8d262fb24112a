// Stand-in for the AppLovin SDK's com.applovin.impl.pc (R8-renamed internal class) (not served here).
package com.applovin.impl

import android.util.Log

class pc {
    companion object {
        @JvmStatic
        fun d(tag: String?, message: String?) {
            Log.d(tag, message ?: "")
        }
    }
}
