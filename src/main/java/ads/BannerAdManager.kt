/*
 * Lazily created singleton; loadBanner keeps the callback and at once reports failure with no
 * fill.
 */
package ads

import android.app.Activity
import listener.BannerAdCallback

class BannerAdManager private constructor() {
    var callback: BannerAdCallback? = null

    fun loadBanner(activity: Activity, callback: BannerAdCallback) {
        this.callback = callback
        callback.onFailed("no fill")
    }

    companion object {
        @JvmStatic
        val instance: BannerAdManager by lazy { BannerAdManager() }
    }
}
