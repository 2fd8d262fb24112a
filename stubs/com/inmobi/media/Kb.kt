// Stand-in for the InMobi SDK's com.inmobi.media.Kb (R8-renamed internal class) (not served here).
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
