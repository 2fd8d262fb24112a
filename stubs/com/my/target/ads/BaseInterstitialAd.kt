// Stand-in for the myTarget SDK's BaseInterstitialAd (not served here).
package com.my.target.ads

import com.my.target.g4_2
import com.my.target.m_2

open class BaseInterstitialAd {
    fun handleResult(section: g4_2?, arg: m_2?) {
    }
}
