// Stand-in for the InMobi SDK's InMobiAdRequestStatus (not served here).
package com.inmobi.ads

class InMobiAdRequestStatus
