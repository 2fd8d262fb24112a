/*
 * Abstract base for native ads shown as interstitials. It fixes viewType to 3 at construction and
 * uses one layout for both layout properties. It also copies the listener passed to setListener
 * into ad, which NativeInterstitialActivity clears in finish.
 */
package flashlight.flashlightapp.ledlight.torch.ad.native_interstitial

import app.ads.listener.AdEventCallback
import flashlight.flashlightapp.ledlight.torch.R
import app.ads.base.NativeCardAdManager

abstract class NativeInterstitialController : NativeCardAdManager() {
    init {
        viewType = 3
    }

    var ad: AdEventCallback? = null

    override fun setListener(listener: AdEventCallback?) {
        this.listener = listener
        ad = listener
    }

    /**
     * This returns the layout resource native_interstitial_ad, the same value as bottomLayoutRes.
     */
    override val layoutRes: Int get() {
        return R.layout.native_interstitial_ad
    }

    override val bottomLayoutRes: Int get() {
        return R.layout.native_interstitial_ad
    }
}
