/*
 * Forwards a native card ad's events to NativeCardAdManager's listener. A load failure clears the
 * manager's loading flag, while this listener leaves the flag unchanged on success. Each click is
 * recorded first. At the click limit, nativeAdView is detached and destroy() is called, which also
 * clears nativeAd and loading.
 */
package app.ads.base

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeCardAdListener(
    val manager: NativeCardAdManager,
    val context: Context
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        manager.listener?.onClicked()
        manager.recordClick(context)
        // Evaluated after recordClick(), so the click that reaches the limit removes the card at
        // once.
        if (manager.isClickLimited(context)) {
            try {
                manager.nativeAdView?.let {
                    val parent = it.parent as ViewGroup?
                    if (parent != null) {
                        parent.removeView(it)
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
        // The failure text carries the manager tag, the SDK error code and the SDK message, so
        // failures from different managers can be told apart.
        manager.listener?.onFailed("${manager.tag}::onAdFailedToLoad errorCode:${loadAdError.code} -> ${loadAdError.message}")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        manager.listener?.onImpression()
    }

    /**
     * The loading flag is left as it is here; destroy() clears it.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onAdOpened() {
        super.onAdOpened()
    }
}
