// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.ec (not served here).
package com.applovin.impl

class ec {
    interface a_2 {
        fun a(request: lb, response: dc)
    }
}
