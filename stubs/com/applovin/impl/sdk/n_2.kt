// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.sdk.n_2 (not served here).
package com.applovin.impl.sdk

import android.util.Log

class n_2 {
    fun a(tag: String?, message: String?) {
        Log.d(tag, message ?: "")
    }
}
