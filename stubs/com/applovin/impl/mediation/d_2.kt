// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.mediation.d_2 (not served here).
package com.applovin.impl.mediation

class d_2 {
    class b_2
}
