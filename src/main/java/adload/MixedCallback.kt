package adload

import app.ads.listener.AdEventCallback
import android.app.Application

/**
 * Notifies a listener that a previously loaded ad is still available after a failed load.
 */
internal class MixedCallback(private val context: Application) : (AdEventCallback) -> Unit {
    /**
     * Reports onLoaded too, so listeners see this the same as a fresh load.
     */
    override fun invoke(callback: AdEventCallback) {
        callback.onLoaded(context)
    }
}
