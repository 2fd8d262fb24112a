// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.o8_2 (not served here).
package com.applovin.impl

import android.net.Uri

interface o8_2 {
    fun a(): Array<k8_2>

    fun a(uri: Uri?, headers: MutableMap<String, MutableList<String>>?): Array<k8_2>
}
