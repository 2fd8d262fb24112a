/*
 * Handles native ad events on the app-choosing screen. Click, impression, loading and failure each
 * send one analytics event, and a failure also animates the ad layout away. A successful load asks
 * the presenter to draw the ad into secondFrame, then shows the containers and hides the animation
 * view. The activity and presenter are held for the listener's lifetime, and every view is reached
 * through the activity's binding.
 */
package app.alert

import android.content.Context
import android.view.View
import app.ads.listener.AdEventCallback
import app.flashlight.core.EventSender
import ads.AlertAppBannerAd
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertAppsActivity

class AppsNativeAdListener(val activity: FlashAlertAppsActivity, val presenter: AlertAppBannerAd) : AdEventCallback() {
    override fun onClicked() {
        EventSender.sendMainEvent(activity, "chooseapp_native_click")
    }

    override fun onImpression() {
        EventSender.sendMainEvent(activity, "chooseapp_native_show")
    }

    override fun onFailed(error: String) {
        EventSender.sendMainEvent(activity, "chooseapp_native_failed")
        // Slides the ad layer off by its own height in 500 ms; AlertRunnable id 0 then sets it GONE.
        val animator = activity.binding.adLayout.animate()
            .translationY(activity.binding.adLayout.height.toFloat())
            .setDuration(500L)
        animator.withEndAction(AlertRunnable(activity, 0))
        animator.start()
    }

    override fun onLoaded(context: Context) {
        // The ad is drawn into secondFrame before adLayout and secondFrame become visible, and the
        // animation view is hidden only once content is in place.
        presenter.showAd(activity, activity.binding.secondFrame)
        activity.binding.adLayout.visibility = View.VISIBLE
        activity.binding.secondFrame.visibility = View.VISIBLE
        activity.binding.animation.visibility = View.GONE
    }

    override fun onLoading(context: Context) {
        EventSender.sendMainEvent(activity, "chooseapp_native_loading")
    }

}
