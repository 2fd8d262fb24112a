// Stand-in for the myTarget SDK's InstreamAudioAd (not served here).
package com.my.target.instreamads

import com.my.target.c3_2
import com.my.target.m_2

class InstreamAudioAd {
    companion object {
        @JvmStatic
        fun a(ad: InstreamAudioAd?, section: c3_2?, arg: m_2?) {
        }
    }
}
