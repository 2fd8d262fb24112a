/*
 * Reacts to ad events for ScreenLightListActivity. A failure hides the whole ad layout, while a
 * load reveals the container, hides the spinner and has FrontLightNativeAd render into it.
 */
package app.screenlight

import ads.FrontLightNativeAd
import android.content.Context
import android.view.View
import app.ads.listener.AdEventCallback
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ScreenLightListActivity

class ScreenLightListAdListener(private val activity: ScreenLightListActivity) : AdEventCallback() {
    override fun onFailed(message: String) {
        activity.binding.adLayout.visibility = View.GONE
    }

    override fun onLoaded(context: Context) {
        activity.binding.adContainer.visibility = View.VISIBLE
        activity.binding.adLoadingView.visibility = View.GONE
        // Rendering happens after the container is made visible.
        FrontLightNativeAd.renderAd(activity, activity.binding.adContainer)
    }
}
