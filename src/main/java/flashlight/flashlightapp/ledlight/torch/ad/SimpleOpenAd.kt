/*
 * Shows an app-open ad when the app comes to the foreground, driven by the lifecycle ON_START
 * callback. On the splash screen or an ad screen, or when ads are disabled, it shows nothing and
 * only requests an ad if none is available. In all other cases it logs the outcome and, if an ad
 * is available and not already marked shown, attaches a content callback and shows it, reloading
 * on failure. requestAd stores a ShowAdTask, whose callback loads an ad for the same activity, as
 * pendingTask before starting the load.
 */
package flashlight.flashlightapp.ledlight.torch.ad

import activitystack.ActivityStack
import adstate.AdState
import analytics.EventLogger
import android.app.Activity
import android.content.Context
import androidx.fragment.app.u_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.internal.measurement.e9_2
import config.AppConfig
import events.EventTracker
import flashlight.flashlightapp.ledlight.torch.activity.SplashActivity
import openad.OpenAdContentCallback
import openad.OpenAdManager

object SimpleOpenAd : OpenAdManager(), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val activity = ActivityStack.current ?: return
        val current = ActivityStack.current
        // No ad is shown over the splash screen or an ad screen, or while ads are disabled.
        if (current is SplashActivity || current is AdActivity || AdState.isDisabled()) {
            EventTracker.Companion.getInstance().track(e9_2.a("", ""))
            if (isAdAvailable()) return
            requestAd(activity)
            return
        }

        e9_2.a("", "")
        val context = activity.applicationContext
        // When adLoaded is already true, this branch only logs, so a second ON_START while an ad
        // is up shows nothing.
        if (adLoaded) {
            EventLogger.logEvent(context, e9_2.a("", "") + getAdName())
        } else if (!isAdAvailable()) {
            EventLogger.logEvent(context, e9_2.a("", "") + getAdName())
        } else {
            EventLogger.logEvent(context, e9_2.a("", "") + getAdName())
            appOpenAd?.setFullScreenContentCallback(OpenAdContentCallback(this, context))
            try {
                EventLogger.logEvent(context, e9_2.a("", "") + getAdName())
                // Set before show, so a later foreground event takes the log-only branch above.
                adLoaded = true
                appOpenAd?.show(activity)
            } catch (e: Exception) {
                EventLogger.logException(context, e)
                // A failed show reloads the ad instead of retrying the show.
                reloadAd(context)
            }
        }
    }

    override fun getAdUnitId(context: Context): String {
        e9_2.a("", "")
        val mode = AppConfig.mode
        val adUnitId = e9_2.a("", "")
        e9_2.a("", "")
        return adUnitId
    }

    override fun getAdName(): String {
        return e9_2.a("", "")
    }

    /**
     * Loads an ad unless ads are disabled.
     */
    fun requestAd(activity: Activity) {
        if (AdState.isDisabled()) return

        pendingTask = ShowAdTask(activity)

        loadAd(activity)
    }

    class ShowAdTask(private val activity: Activity) : u_2() {

        override fun i() {
            loadAd(activity)
        }
    }
}
