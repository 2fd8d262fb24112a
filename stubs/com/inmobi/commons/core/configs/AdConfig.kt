// Stand-in for the InMobi SDK's AdConfig (not served here).
package com.inmobi.commons.core.configs

class AdConfig {
    class WebAssetCacheConfig
}
