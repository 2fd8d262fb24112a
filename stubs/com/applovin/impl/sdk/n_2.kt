// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.n_2 (R8-renamed internal class) (not served here).
package com.applovin.impl.sdk

import android.util.Log

class n_2 {
    fun a(tag: String?, message: String?) {
        Log.d(tag, message ?: "")
    }
}
