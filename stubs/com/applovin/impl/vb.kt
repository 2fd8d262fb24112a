// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.vb (not served here).
package com.applovin.impl

class vb {
    interface b_2 {
        fun a(o: Any?)
    }
}
