// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.s0_2 (not served here).
package com.applovin.impl

class s0_2 {
    class a_2
}
