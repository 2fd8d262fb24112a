// Stand-in for the AppLovin SDK's MediationServiceImpl (not served here).
package com.applovin.impl.mediation

import com.applovin.impl.ge

class MediationServiceImpl {
    companion object {
        @JvmStatic
        fun h(service: MediationServiceImpl?, ad: ge?, listener: com.applovin.impl.mediation.ads.a_2.a_3?, reason: String?) {
        }
    }
}
