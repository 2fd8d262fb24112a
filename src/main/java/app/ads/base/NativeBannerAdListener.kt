/*
 * Forwards a native banner's ad events to the NativeAdController's listener and keeps the
 * controller's loading flag in step, clearing it on both load success and failure. Each click is
 * recorded first. Once the click limit is hit, the ad view is detached from its parent and the
 * controller is destroyed.
 */
package app.ads.base

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeBannerAdListener(
    val manager: NativeAdController,
    val context: Context
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        manager.listener?.onClicked()
        manager.recordClick(context)
        // Checked after recordClick(), so the click that reaches the limit is the one that removes
        // the banner.
        if (manager.isClickLimited(context)) {
            try {
                manager.adView?.let { adView ->
                    val parent = adView.parent as ViewGroup?
                    if (parent != null) {
                        // The view is detached before destroy() so it leaves the screen even if
                        // destroy() throws or keeps the view reference.
                        parent.removeView(adView)
                    }
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
            manager.destroy(context)
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        manager.listener?.onClosed()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        manager.loading = false
        manager.listener?.onFailed("${manager.tag}::onAdFailedToLoad errorCode:${loadAdError.code} -> ${loadAdError.message}")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        manager.listener?.onImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        manager.loading = false
    }

    override fun onAdOpened() {
        super.onAdOpened()
    }
}
