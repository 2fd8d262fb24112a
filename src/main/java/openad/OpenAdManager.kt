package openad

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.appopen.AppOpenAd

abstract class OpenAdManager {
    var appOpenAd: AppOpenAd? = null

    var adLoaded: Boolean = false

    var isLoading: Boolean = false

    var loadTime: Long = 0L

    var pendingTask: Any? = null

    abstract fun getAdUnitId(context: Context): String

    abstract fun getAdName(): String

    fun isAdAvailable(): Boolean = appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 3600 * 1000L

    fun loadAd(activity: Activity) {
        if (isLoading || isAdAvailable()) return
        isLoading = true
        Log.d("ad_log", getAdName() + " load " + getAdUnitId(activity.applicationContext) + ": no fill")
        isLoading = false
    }

    fun reloadAd(context: Context) {
        appOpenAd = null
        adLoaded = false
        isLoading = false
    }
}
