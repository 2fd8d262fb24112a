// Stand-in for the InMobi SDK's com.inmobi.unifiedId.InMobiUnifiedIdInterface (not served here).
package com.inmobi.unifiedId

interface InMobiUnifiedIdInterface
