// Stand-in for the InMobi SDK's com.inmobi.ads.AdMetaInfo (not served here).
package com.inmobi.ads

class AdMetaInfo
