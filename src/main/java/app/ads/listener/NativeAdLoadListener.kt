package app.ads.listener

import android.content.Context
import android.util.Log
import app.ads.base.NativeAdController

class NativeAdLoadListener(
    private val controller: NativeAdController,
    private val context: Context,
    private val adUnitId: String,
) {
    fun onAdFailedToLoad(error: Any?) {
        controller.loading = false
        controller.listener?.onFailed("native $adUnitId failed: $error")
        Log.d("ad_log", "native $adUnitId failed: $error")
    }
}
