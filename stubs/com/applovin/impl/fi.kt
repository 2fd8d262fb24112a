// Stand-in for the AppLovin SDK's com.applovin.impl.fi (R8-renamed internal class) (not served here).
package com.applovin.impl

class fi {
    interface a_2 {
        fun a(result: Any?)
    }
}
