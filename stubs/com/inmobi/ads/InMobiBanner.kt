// Stand-in for the InMobi SDK's InMobiBanner (not served here).
package com.inmobi.ads

class InMobiBanner {
    companion object {
        @JvmStatic
        fun a(banner: InMobiBanner?, action: (() -> Unit)?) {
        }
    }
}
