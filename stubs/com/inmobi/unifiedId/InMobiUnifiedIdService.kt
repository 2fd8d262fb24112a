// Stand-in for the InMobi SDK's com.inmobi.unifiedId.InMobiUnifiedIdService (not served here).
package com.inmobi.unifiedId

class InMobiUnifiedIdService {
    companion object {
        @JvmStatic
        fun b(callback: InMobiUnifiedIdInterface?) {
        }
    }
}
