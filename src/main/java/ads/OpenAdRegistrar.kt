/*
 * Registers a listener for the "open" ad slot with AdRegistry. The listener only records the close
 * time in AdState.lastAdTime, which InterstitialAdLoader.showAd reads for its 500 ms cooldown.
 */
package ads

import app.ads.listener.AdEventCallback
import android.content.Context
import dynamicads.AdRegistry

object OpenAdRegistrar {
    /**
     * Registration runs in the object's init block, so it happens once, the first time
     * OpenAdRegistrar is referenced.
     */
    init {
        AdRegistry.addListener("open", object : AdEventCallback() {
            override fun onLoaded(context: Context) {}

            override fun onFailed(reason: String) {}

            override fun onClicked() {}

            override fun onLoading(context: Context) {}

            override fun onClosed() {
                AdState.lastAdTime = System.currentTimeMillis()
            }

            override fun onViewPlaced(isPlaced: Boolean) {}
        })
    }
}
