/*
 * Handles the result of one interstitial load started by InterstitialAdManager.show(). Both
 * outcomes clear the manager's loading flag. On success it stores the ad and attaches a paid-event
 * listener; on failure it calls destroy(), so no stale ad remains.
 */
package app.ads.base

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    val manager: InterstitialAdManager,
    val context: Context,
    val adUnitId: String
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        manager.loading = false
        manager.destroy(context)
        manager.listener?.onFailed(loadAdError.message)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)
        // Immersive mode is set only on API levels that pass this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            interstitialAd.setImmersiveMode(true)
        }
        manager.loading = false
        manager.interstitialAd = interstitialAd
        manager.listener?.onLoaded(context)
        // The paid listener receives the ad unit id captured when this load was requested.
        val middleware = InterstitialPaidListener(manager, context, adUnitId, interstitialAd)
        interstitialAd.setOnPaidEventListener(middleware)
    }
}
