/*
 * Reports the settings screen's native ad events to analytics and updates the layout when loading
 * ends. Loading, click, impression and failure each send a fixed event name through EventSender
 * for the activity. On failure the ad layout slides up and is then hidden, and on success the ad
 * is shown in adContainer before the banner views are revealed.
 */
package app.alert

import ads.AlertSettingBannerAd
import android.content.Context
import app.ads.listener.AdEventCallback
import app.flashlight.core.EventSender
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertSettingsActivity

class AlertNativeAdCallback(
    val activity: FlashAlertSettingsActivity,
    val adLoader: AlertSettingBannerAd
) : AdEventCallback() {

    /* ads loading started */
    override fun onLoading(ctx: Context) {
        EventSender.sendMainEvent(activity, "alertset_native_loading")
    }

    /* click */
    override fun onClicked() {
        EventSender.sendMainEvent(activity, "alertset_native_click")
    }

    /* ad showed success */
    override fun onImpression() {
        EventSender.sendMainEvent(activity, "alertset_native_show")
    }

    /* ad loading failed */
    override fun onFailed(message: String) {
        EventSender.sendMainEvent(activity, "alertset_native_failed")
        // Translating by minus the layout's own height moves it fully above its resting spot, for
        // example -150 for a 150 px layout. The end action then sets it to GONE, so it also stops
        // taking up space.
        activity.binding.adLayout.animate()
            .translationY(-activity.binding.adLayout.height.toFloat())
            .setDuration(500)
            .withEndAction(DelegatingRunnable(activity, 0))
            .start()
    }

    /* ad load success */
    override fun onLoaded(ctx: Context) {
        val adContainer = activity.binding.adContainer
        // The ad is placed into the container first and only then does showBannerViews make the
        // banner area visible.
        adLoader.showAd(activity, adContainer)
        activity.showBannerViews()
    }

}
