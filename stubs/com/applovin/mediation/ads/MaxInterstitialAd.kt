// Stand-in for the AppLovin SDK's MaxInterstitialAd (not served here).
package com.applovin.mediation.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

class MaxInterstitialAd(private val adUnitId: String?, activity: Activity?) {
    private var listener: MaxAdListener? = null

    val isReady: Boolean
        get() = false

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
    }

    /**
     * Unlike the AppLovin SDK, nothing is requested: the listener only gets a posted No Fill
     * failure.
     */
    fun loadAd() {
        val listener = listener ?: return
        Handler(Looper.getMainLooper()).post {
            listener.onAdLoadFailed(adUnitId ?: "", MaxError(204, "No Fill"))
        }
    }

    fun showAd() {
    }

    fun destroy() {
        listener = null
    }
}
