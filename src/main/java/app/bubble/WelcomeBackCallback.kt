/*
 * Reacts to native open ad events for the welcome-back screen. Closing, failure, or a view that
 * was not placed all finish the activity. A loaded ad instead cancels the pending load job and
 * reveals the content.
 */
package app.bubble

import android.content.Context
import app.ads2.CurrentActivityHolder
import app.logging.Logger
import ads.NativeOpenAdLoader
import app.ads.listener.AdEventCallback
import flashlight.flashlightapp.ledlight.torch.activity.WelcomeBackActivity

class WelcomeBackCallback(private val activity: WelcomeBackActivity) : AdEventCallback() {
    override fun onClosed() {
        activity.finish()
    }

    override fun onFailed(error: String) {
        activity.loadJob?.cancel()
        activity.finish()
    }

    override fun onLoaded(context: Context) {
        activity.loadJob?.cancel()
        activity.revealContent()
    }

    override fun onViewPlaced(placed: Boolean) {
        // Only a view that was not placed is handled here. The ad is destroyed against whichever
        // activity is current, and any throwable is logged.
        if (!placed) {
            try {
                CurrentActivityHolder.currentActivity?.let { NativeOpenAdLoader.destroy(it) }
                activity.finish()
            } catch (e: Throwable) {
                Logger.instance.e(e)
            }
        }
    }
}
