// Stand-in for the AppLovin SDK's com.applovin.impl.s0_2 (R8-renamed internal class) (not served here).
package com.applovin.impl

class s0_2 {
    class a_2
}
