// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.C3_2 (not served here).
package com.applovin.impl

import android.net.Uri

class C3_2 {
    companion object {
        @JvmStatic
        fun a(factory: o8_2?, uri: Uri?, headers: MutableMap<String, MutableList<String>>?): Array<k8_2> =
            factory?.a() ?: emptyArray()
    }
}
