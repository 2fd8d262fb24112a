/*
 * Renders the native open ad into the container, then gives the container's close button a delayed
 * click, with a delay argument of 600, that finishes the welcome-back activity.
 */
package app.bubble

import android.view.View
import android.view.ViewGroup
import ads.NativeOpenAdLoader
import app.logging.Logger
import app.update.UpdateUtils
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.WelcomeBackActivity

class NativeAdRevealer(
    private val activity: WelcomeBackActivity,
    private val container: ViewGroup
) {
    fun run() {
        // Any throwable from rendering or wiring the button is logged and not rethrown, so the
        // screen stays as it is.
        try {
            NativeOpenAdLoader.renderAd(activity, container)
            val close = container.findViewById<View>(R.id.closeBtn)
            UpdateUtils.setDelayedClick(close, 600, NativeAdCloseListener(activity))
        } catch (e: Throwable) {
            Logger.instance.e(e)
        }
    }
}
