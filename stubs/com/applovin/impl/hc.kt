// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.hc (not served here).
package com.applovin.impl

class hc {
    interface a_2 {
        fun a(result: Any?)
    }
}
