// Stand-in for the AppLovin SDK's com.applovin.impl.mediation.d_2 (R8-renamed internal class) (not served here).
package com.applovin.impl.mediation

class d_2 {
    class b_2
}
