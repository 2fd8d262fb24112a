// Stand-in for the AppLovin SDK's com.applovin.impl.mediation.ads.a_2 (R8-renamed internal class) (not served here).
package com.applovin.impl.mediation.ads

class a_2 {
    class a_3
}
