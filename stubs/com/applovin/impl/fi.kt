// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.fi (not served here).
package com.applovin.impl

class fi {
    interface a_2 {
        fun a(result: Any?)
    }
}
