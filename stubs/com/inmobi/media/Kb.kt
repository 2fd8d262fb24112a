// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.Kb (not served here).
package com.inmobi.media

import com.inmobi.ads.InMobiAdRequestStatus

class Kb {
    companion object {
        @JvmStatic
        fun a(task: Kb?, params: Map<*, *>?) {
        }

        @JvmStatic
        fun a(task: Kb?, status: InMobiAdRequestStatus?) {
        }

        @JvmStatic
        fun a(task: Kb?, response: qb?) {
        }
    }
}
