// Stand-in for the AppLovin SDK's com.applovin.impl.wq (R8-renamed internal class) (not served here).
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
