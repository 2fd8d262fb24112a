// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.mediation.ads.a_2 (not served here).
package com.applovin.impl.mediation.ads

class a_2 {
    class a_3
}
