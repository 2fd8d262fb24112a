/*
 * Tracks activity lifecycle to keep CurrentActivityHolder pointing at the latest created or
 * resumed activity and to notify the ad side over Flutter messaging. Creation goes through
 * adLoader.loadAd. Resumption opens a fresh BasicMessageChannel on the loader's binary messenger
 * for each call and sends the activity's simple class name.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.bubble.ActionCallbackHandler
import io.flutter.plugin.common.BasicMessageChannel
import prefs.PrefKeyBuilder

/**
 * Remembers the current foreground activity in [CurrentActivityHolder] and reports activity
 * creation and resumption through the [AdChannelApi] message channel. Other lifecycle callbacks are
 * no-ops.
 */
class ActivityLifecycleTracker(val adLoader: AdChannelApi) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        CurrentActivityHolder.currentActivity = activity
        val name = activity::class.java.simpleName
        // The activity is stored before this name check, so even the activity skipped here becomes
        // the current one; only the load request is skipped.
        if (activity::class.java.simpleName == PrefKeyBuilder.build("", "")) return
        val loader = adLoader
        PrefKeyBuilder.build("", "")
        // The flag is true when the activity is being recreated from saved state, that is, when
        // the bundle is non-null.
        loader.loadAd(name, bundle != null) { }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        CurrentActivityHolder.currentActivity = activity
        val loader = adLoader
        val name = activity::class.java.simpleName
        PrefKeyBuilder.build("", "")
        val callback: () -> Unit = { }
        val channelName = PrefKeyBuilder.build("", "")
        // A new channel is built on every resume, using the loader's messenger and the
        // AdChannelApi codec; the reply goes to an ActionCallbackHandler with an empty callback.
        val channel = BasicMessageChannel(loader.binaryMessenger, channelName, AdChannelApi.codec, null)
        channel.send(listOf(name), ActionCallbackHandler(callback, 12))
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
