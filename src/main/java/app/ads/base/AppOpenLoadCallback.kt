/*
 * Receives the outcome of one AppOpenAdController.show() load and writes it into that controller's
 * shared fields before notifying its listener.
 */
package app.ads.base

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(
    val owner: AppOpenAdController,
    val context: Context,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ad.setImmersiveMode(true)
        }
        owner.appOpenAd = ad
        owner.loading = false
        // Starts the four-hour validity window on the same wall-clock base that isAdAvailable
        // reads.
        owner.loadTimeMillis = System.currentTimeMillis()
        owner.listener?.onLoaded(context)
        ad.setOnPaidEventListener(AppOpenPaidListener(owner, context, ad))
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.loading = false
        // destroy() also clears any older ad and isShowing before the failure is reported.
        owner.destroy(context)
        owner.listener?.onFailed(loadAdError.b)
    }
}
