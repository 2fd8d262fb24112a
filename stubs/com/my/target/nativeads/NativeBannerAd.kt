// Stand-in for the myTarget SDK's NativeBannerAd (not served here).
package com.my.target.nativeads

import com.my.target.m_2
import com.my.target.v6_2

class NativeBannerAd {
    companion object {
        @JvmStatic
        fun a(ad: NativeBannerAd?, section: v6_2?, arg: m_2?) {
        }
    }
}
