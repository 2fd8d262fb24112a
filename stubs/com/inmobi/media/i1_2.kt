// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.i1_2 (not served here).
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo

class i1_2 {
    companion object {
        @JvmStatic
        fun a(task: i1_2?, info: AdMetaInfo?) {
        }

        @JvmStatic
        fun b(task: i1_2?, info: AdMetaInfo?) {
        }
    }
}
