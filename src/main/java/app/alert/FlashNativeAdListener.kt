/*
 * Handles the alert screen's native ad in the same way as the app-choosing listener, but with
 * events named with the alert_native prefix. On failure the whole binding root slides down by its
 * own height over 500 ms. A successful load reveals the root and secondFrame before handing
 * secondFrame to the presenter.
 */
package app.alert

import android.content.Context
import android.view.View
import app.ads.listener.AdEventCallback
import app.flashlight.core.EventSender
import ads.AlertMainBannerAd
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity
import app.bubble.SwitchRunnable

class FlashNativeAdListener(val activity: FlashAlertActivity, val presenter: AlertMainBannerAd): AdEventCallback() {
    override fun onClicked() {
        EventSender.sendMainEvent(activity, "alert_native_click")
    }

    override fun onImpression() {
        EventSender.sendMainEvent(activity, "alert_native_show")
    }

    override fun onFailed(error: String) {
        EventSender.sendMainEvent(activity, "alert_native_failed")
        val animator = activity.binding.root.animate()
            .translationY(activity.binding.root.height.toFloat())
            .setDuration(500L)
        // When the slide ends, control passes to SwitchRunnable with id 1, and this method does
        // not set the root to GONE itself.
        animator.withEndAction(SwitchRunnable(activity, 1))
        animator.start()
    }

    override fun onLoaded(context: Context) {
        // Unlike the app-choosing listener, this one makes the views visible before showAd is
        // called.
        activity.binding.root.visibility = View.VISIBLE
        activity.binding.secondFrame.visibility = View.VISIBLE
        activity.binding.animation.visibility = View.GONE
        presenter.showAd(activity, activity.binding.secondFrame)
    }

    override fun onLoading(context: Context) {
        EventSender.sendMainEvent(activity, "alert_native_loading")
    }
}
