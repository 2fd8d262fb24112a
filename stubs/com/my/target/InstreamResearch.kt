// Stand-in for the myTarget SDK's InstreamResearch (not served here).
package com.my.target

class InstreamResearch {
    companion object {
        @JvmStatic
        fun a(research: InstreamResearch?, section: h3_2?, arg: m_2?) {
        }
    }
}
