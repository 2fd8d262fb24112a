// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.k5_2 (not served here).
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo

class k5_2 {
    companion object {
        @JvmStatic
        fun A(task: k5_2?, info: AdMetaInfo?) {
        }
    }
}
