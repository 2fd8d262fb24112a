// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.Q7_2 (not served here).
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo

class Q7_2 {
    companion object {
        @JvmStatic
        fun B(task: Q7_2?) {
        }

        @JvmStatic
        fun C(task: Q7_2?) {
        }

        @JvmStatic
        fun z(task: Q7_2?, info: AdMetaInfo?) {
        }
    }
}
