package iap

import android.graphics.Typeface

object IapManager {
    @JvmStatic
    var nativeAdClicked: Boolean = false

    @JvmStatic
    var cachedTypeface: Typeface? = null

    @JvmStatic
    fun classifySourceType(referrer: String?): Int {
        val text = referrer?.lowercase() ?: return 0
        return when {
            text.isEmpty() || text.contains("organic") -> 0
            text.contains("gclid") || text.contains("adwords") || text.contains("googleads") -> 1
            text.contains("facebook") || text.contains("fb") -> 2
            text.contains("not set") -> 4
            else -> 3
        }
    }
}
