/*
 * Routes many callback interfaces through one class that stores a target and a kind; each override
 * casts the target to the type its role needs. Only apply and invoke branch on kind, and every
 * other method assumes the target matches it, so a wrong target throws ClassCastException. Roles
 * include queuing deferred listeners, rescheduling work, opening feedback from settings, listing
 * external cache directories over a message channel, relaying player events, logging ad SDK
 * start-up, and applying activated Firebase Remote Config results to experiments and rollout
 * subscribers.
 */
package app.bubble

import android.content.Intent
import android.util.Log

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.my.target.k7_2
import com.my.target.o2_2
import com.my.target.u0_2
import com.my.target.v0_2

import abt.AbtException
import app.ads.AdUtils
import analytics.AnalyticsListener
import channel.MessageChannel
import channel.Responder
import compat.Mapper
import components.ComponentContainer
import components.ComponentFactory
import deferred.Deferred
import deferred.DeferredHandler
import deferred.EmptyDeferred
import deferredproxy.DeferredProxy
import events.ListenerSet
import flashlight.flashlightapp.ledlight.torch.activity.FeedbackActivity
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import listener.ItemClickListener
import pathprovider.Messages
import pathprovider.PathProviderPlugin
import playback.PlaybackInfo
import player.Player
import remoteconfig.RemoteConfigException
import remoteconfig.UpdateInstaller
import app.dispatch3.TaskRunnable
import scheduling.WorkInitializer
import source.LoadEventInfo
import source.MediaLoadData
import synchronization.SynchronizationGuard

import java.io.File
import java.io.IOException
import java.util.ArrayList

import org.json.JSONException

/** Compiler artifact with multiple lambda roles. */
class MultiCallbackHandler : androidx.activity.result.b_2, Mapper, ListenerSet.Event, SynchronizationGuard.CriticalSection, Continuation<Any?, Any?>, ItemClickListener, o2_2.b_2, u0_2.a_2, MessageChannel.MessageHandler, MessageChannel.Reply, ComponentFactory, AppLovinSdk.SdkInitializationListener, Deferred {
    /**
     * Chooses the branch in apply and invoke; 10 and 3 are set by the dedicated constructors.
     */
    private val kind: Int
    private val target: Any

    /**
     * Wraps a no-argument function as kind 10; reply calls it.
     */
    constructor(action: Function0<*>) {
        kind = 10
        target = action
    }

    /**
     * Load-error form: keeps only mediaLoadData as kind 3, which the else branch of invoke passes
     * to onLoadError; the other arguments are not stored.
     */
    constructor(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
        kind = 3
        target = mediaLoadData
    }

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 6 and all other kinds forward value and target to different static helpers.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            6 -> return com.applovin.impl.sdk.ad.b_2.A(target as com.applovin.impl.sdk.ad.b_2, value as tl)
            else -> return com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl.c(target as ActionCallbackHandler, value as tl)
        }
    }

    /**
     * Registers a handler with a proxied deferred under the proxy's lock. While the delegate is
     * still EmptyDeferred, the handler is also kept in pendingHandlers, and it is handed to the
     * current delegate in every case. Holding the lock makes the check and both registrations one
     * step for any other code that locks the proxy.
     */
    override fun addListener(handler: DeferredHandler) {
        val proxy = target as DeferredProxy
        synchronized(proxy) {
            if (proxy.delegate is EmptyDeferred) {
                proxy.pendingHandlers.add(handler)
            }
            proxy.delegate.addListener(handler)
        }
    }

    /**
     * Ignores result and runs the stored function.
     */
    override fun reply(result: Any?) {
        (target as Function0<*>).invoke()
    }

    /**
     * Returns the same stored instance for every container, without reading the container.
     */
    override fun getSource(container: ComponentContainer): Any {
        return target
    }

    override fun onItemClick() {
        val activity = target as SettingsActivity
        val intent = Intent(activity, FeedbackActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Schedules every active context loaded from the store again, with the argument 1, and returns
     * null; if there are no active contexts, nothing is scheduled.
     */
    override fun refreshSubscriptions(): Any? {
        val workInitializer = target as WorkInitializer
        for (context in workInitializer.store.loadActiveContexts()) {
            workInitializer.scheduler.schedule(context, 1)
        }
        return null
    }

    /**
     * Replies with a one-element list whose entry is the list of absolute external cache directory
     * paths. The platform returns null entries for unavailable storage, and those are skipped, so
     * the inner list may be empty. A throwable replaces the reply with the result of
     * Messages.wrapError.
     */
    override fun onMessage(message: Any?, reply: Responder) {
        val plugin = target as PathProviderPlugin
        var list = ArrayList<Any?>()
        try {
            val paths = ArrayList<Any?>()
            for (file: File? in plugin.context.externalCacheDirs) {
                if (file != null) {
                    paths.add(file.absolutePath)
                }
            }
            list.add(0, paths)
        } catch (e: Throwable) {
            list = Messages.wrapError(e)
        }
        reply.respond(list)
    }

    /**
     * Kind 2 reports the suppression reason of the stored PlaybackInfo; any other kind reports
     * onLoadError with the stored MediaLoadData.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            2 -> (listener as Player.Listener).onPlaybackSuppressionReasonChanged((target as PlaybackInfo).playbackSuppressionReason)
            else -> (listener as AnalyticsListener).onLoadError(target as MediaLoadData)
        }
    }

    /**
     * Called when the AppLovin SDK finishes initializing; it obtains the AdUtils instance before
     * logging the success event.
     */
    override fun onSdkInitialized(sdkConfiguration: AppLovinSdkConfiguration) {
        AdUtils.getInstance()
        AdUtils.logEvent("AppLovinSdk init success")
    }

    /**
     * Continuation after Firebase Remote Config activation: it returns false if the task failed,
     * and otherwise true, even when the container is null or experiments and rollouts cannot be
     * updated.
     */
    override fun then(completedTask: Task<Any?>): Any? {
        val updateInstaller = target as UpdateInstaller
        var activated = true
        if (completedTask.isSuccessful) {
            val configCache = updateInstaller.fetchedConfigs
            // The fetched cache is emptied: its cached task becomes a completed null result under
            // the cache lock, and then its storage is cleared.
            synchronized(configCache) { configCache.cachedContainerTask = Tasks.forResult(null) }
            configCache.storage.clear()
            val container = completedTask.result as com.google.firebase.remoteconfig.internal.b_2?
            if (container != null) {
                val jSONArray = container.d
                val experimentManager = updateInstaller.experimentManager
                if (experimentManager != null) {
                    try {
                        // Parse and update failures are only logged and do not change the returned
                        // value.
                        experimentManager.updateExperiments(UpdateInstaller.parseExperiments(jSONArray))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
                val rolloutsHandler = updateInstaller.rolloutsHandler
                try {
                    // The container is converted once, and the same state is posted to each
                    // subscriber on the handler's executor; for example, two subscribers get two
                    // TaskRunnable(3, ...) tasks. If the conversion throws, no subscriber is
                    // notified.
                    val rolloutsState = rolloutsHandler.converter.convert(container)
                    for (subscriber in rolloutsHandler.subscribers) {
                        rolloutsHandler.executor.execute(TaskRunnable(3, subscriber, rolloutsState))
                    }
                } catch (e: RemoteConfigException) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e)
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
        } else {
            activated = false
        }
        return activated
    }

    /**
     * Forwards the flag to the target's a method.
     */
    override fun a(z: Boolean) {
        (target as k7_2).a(z)
    }

    override fun a() {
        (target as v0_2).a()
    }

    /**
     * Launches MainActivity.ScreenLightResultCoroutine on the activity's lifecycle scope, so it is
     * cancelled when the activity is destroyed; result is not used.
     */
    override fun a(result: Any?) {
        val mainActivity = target as MainActivity
        mainActivity.lifecycleScope.launch(block = MainActivity.ScreenLightResultCoroutine(mainActivity, null))
    }
}
