// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.fm (not served here).
package com.applovin.impl

class fm {
    companion object {
        @JvmStatic
        fun e(task: fm?, request: zj?, callback: yj.a_2?) {
        }
    }
}
