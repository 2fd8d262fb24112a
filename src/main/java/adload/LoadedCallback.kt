package adload

import app.ads.listener.AdEventCallback
import android.app.Application

/**
 * Notifies a listener that an ad was loaded.
 */
internal class LoadedCallback(private val context: Application) : (AdEventCallback) -> Unit {
    /**
     * Receives the application context captured in loadAd.
     */
    override fun invoke(callback: AdEventCallback) {
        callback.onLoaded(context)
    }
}
