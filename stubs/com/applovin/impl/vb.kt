// Stand-in for the AppLovin SDK's com.applovin.impl.vb (R8-renamed internal class) (not served here).
package com.applovin.impl

class vb {
    interface b_2 {
        fun a(o: Any?)
    }
}
