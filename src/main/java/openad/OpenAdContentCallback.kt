package openad

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class OpenAdContentCallback(private val manager: OpenAdManager, private val context: Context) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.reloadAd(context)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        manager.reloadAd(context)
    }
}
