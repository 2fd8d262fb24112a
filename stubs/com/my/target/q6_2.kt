// Stand-in for the myTarget SDK's R8-renamed class com.my.target.q6_2 (not served here).
package com.my.target

import android.content.Context
import com.my.target.nativeads.banners.NativePromoBanner

class q6_2 {
    companion object {
        @JvmStatic
        fun a(url: String?, banner: NativePromoBanner?, context: Context?) {
        }
    }
}
