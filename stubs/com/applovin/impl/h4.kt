// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.h4 (not served here).
package com.applovin.impl

import android.app.Activity

class h4 {
    class c_2

    companion object {
        @JvmStatic
        fun b(manager: h4?, activity: Activity?, callback: c_2?) {
        }
    }
}
