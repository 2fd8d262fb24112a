// Stand-in for the InMobi SDK's InMobiUnifiedIdInterface (not served here).
package com.inmobi.unifiedId

interface InMobiUnifiedIdInterface
