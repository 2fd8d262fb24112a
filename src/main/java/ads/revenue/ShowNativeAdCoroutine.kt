/*
 * Shows the activity's native ad in its container, reports the placement, and starts a five-second
 * close countdown. The countdown runs in the lifecycle scope, so it is cancelled when the activity
 * is destroyed.
 */
package ads.revenue

import androidx.lifecycle.lifecycleScope
import app.viewbinding.NativeAdBinding
import flashlight.flashlightapp.ledlight.torch.ad.native_interstitial.NativeInterstitialActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

fun NativeInterstitialActivity.showNativeAdCoroutine() {
    try {
        ad?.show(this, binding.adContainer, false)
        ad?.ad?.onViewPlaced(true)
        val countdown = Ref.IntRef()
        countdown.element = 5
        val adBinding = NativeAdBinding.bind(binding.adContainer)
            adBinding.countdownText.text = countdown.element.toString()
        lifecycleScope.launch {
            startCountdown(countdown = countdown, binding = adBinding, activity = this@showNativeAdCoroutine)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ad?.ad?.onViewPlaced(false)
    }
}
