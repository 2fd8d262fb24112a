// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.pc (not served here).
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
