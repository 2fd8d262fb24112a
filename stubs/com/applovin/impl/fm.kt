// Stand-in for the AppLovin SDK's com.applovin.impl.fm (R8-renamed internal class) (not served here).
package com.applovin.impl

class fm {
    companion object {
        @JvmStatic
        fun e(task: fm?, request: zj?, callback: yj.a_2?) {
        }
    }
}
