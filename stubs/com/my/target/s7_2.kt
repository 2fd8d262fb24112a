// Stand-in for the myTarget SDK's R8-renamed class com.my.target.s7_2 (not served here).
package com.my.target

import android.view.View

interface s7_2 {
    fun onBannerClick(classicBanner: View, id: Int)
}
