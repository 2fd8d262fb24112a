// Stand-in for the InMobi SDK's AdMetaInfo (not served here).
package com.inmobi.ads

class AdMetaInfo
