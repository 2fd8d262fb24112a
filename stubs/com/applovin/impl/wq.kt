// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.wq (not served here).
package com.applovin.impl

class wq {
    class a_2 {
        companion object {
            @JvmStatic
            fun f(task: a_2?, source: f9_2?, result: q5_2?) {
            }
        }
    }
}
