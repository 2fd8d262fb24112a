// Stand-in for the InMobi SDK's com.inmobi.ads.InMobiAdRequestStatus (not served here).
package com.inmobi.ads

class InMobiAdRequestStatus
