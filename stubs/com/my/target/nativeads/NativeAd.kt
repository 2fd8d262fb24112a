// Stand-in for the myTarget SDK's NativeAd (not served here).
package com.my.target.nativeads

import com.my.target.m_2
import com.my.target.v6_2

class NativeAd {
    companion object {
        @JvmStatic
        fun a(ad: NativeAd?, section: v6_2?, arg: m_2?) {
        }
    }
}
