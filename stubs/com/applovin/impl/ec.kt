// Stand-in for the AppLovin SDK's com.applovin.impl.ec (R8-renamed internal class) (not served here).
package com.applovin.impl

class ec {
    interface a_2 {
        fun a(request: lb, response: dc)
    }
}
