// Stand-in for the InMobi SDK's InMobiUnifiedIdService (not served here).
package com.inmobi.unifiedId

class InMobiUnifiedIdService {
    companion object {
        @JvmStatic
        fun b(callback: InMobiUnifiedIdInterface?) {
        }
    }
}
