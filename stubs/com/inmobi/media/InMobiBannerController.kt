// Stand-in for the InMobi SDK's InMobiBannerController (not served here).
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus

class InMobiBannerController {
    companion object {
        @JvmStatic
        fun onLoadFailed(controller: InMobiBannerController?, status: InMobiAdRequestStatus?) {
        }

        @JvmStatic
        fun onLoaded(controller: InMobiBannerController?, info: AdMetaInfo?) {
        }
    }
}
