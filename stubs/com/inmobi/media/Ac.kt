// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.Ac (not served here).
package com.inmobi.media

import android.content.Context
import com.inmobi.commons.core.configs.AdConfig

class Ac {
    companion object {
        @JvmStatic
        fun a(config: AdConfig.WebAssetCacheConfig?, cache: Ac?, context: Context?) {
        }
    }
}
