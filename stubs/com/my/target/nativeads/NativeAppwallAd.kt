// Stand-in for the myTarget SDK's NativeAppwallAd (not served here).
package com.my.target.nativeads

import com.my.target.f7_2
import com.my.target.m_2

class NativeAppwallAd {
    companion object {
        @JvmStatic
        fun a(ad: NativeAppwallAd?, section: f7_2?, arg: m_2?) {
        }
    }
}
