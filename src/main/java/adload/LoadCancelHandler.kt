package adload

import ads2.AdData
import app.ads.base.BaseAdManager
import android.app.Application

internal class LoadCancelHandler(
    private val adData: AdData,
    private val adManager: BaseAdManager,
    private val context: Application,
) : (Throwable?) -> Unit {
    /**
     * Runs when the load is cancelled, whatever the cause.
     */
    override fun invoke(cancel: Throwable?) {
        // Clear listener and destroy the ad manager to release resources
        adManager.setListener(null)
        // The listener is cleared first so no callback reaches the cancelled continuation.
        adManager.destroy(context)
    }
}
