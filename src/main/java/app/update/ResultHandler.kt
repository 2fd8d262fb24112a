/*
 * Bundles several callback interfaces into one class around target, with a type code that picks
 * the behaviour of get and invoke; the other methods ignore type. The secondary constructor drops
 * the event time and uses the decoder stats as target with type 5. That type matches neither 2 nor
 * 3 in invoke, so it reports the stats. Other paths wire Firebase Analytics into the Crashlytics
 * analytics object, report a failed update check, and handle the return from a microphone settings
 * screen.
 */
package app.update

import analytics.DeferredAnalytics
import analyticsevents.BreadcrumbReceiver
import analyticslistener.ConnectorListener
import blocking.BlockingEventLogger
import connector.AnalyticsConnector
import app.flashlight.core.EventSender
import crashlog.CrashLogger
import deferred.Deferred
import deferred.Provider
import app.flashing.PermissionLaunchers
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ScreenLightListActivity
import listeners.ListenerSet
import app.logging.Logger
import mapping.Mapper
import media.Player
import originlog.OriginEventLogger
import player.DecoderStats
import player.PlaybackInfo
import player.PlayerConfig
import player.PlayerImpl
import player.RenderersFactory
import playeranalytics.AnalyticsListener
import suppliers.Supplier
import java.util.concurrent.TimeUnit

class ResultHandler(val target:Any?, val type: Int) : com.google.android.gms.tasks.OnFailureListener, Supplier, ListenerSet.Event, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult?>, com.google.android.gms.tasks.SuccessContinuation<com.google.firebase.remoteconfig.internal.b_2?, com.google.firebase.remoteconfig.internal.c_2.a_2>, Mapper, com.my.target.l_2.b_2, Deferred.DeferredHandler {
	constructor(eventTime: AnalyticsListener.EventTime?, stats: DecoderStats?) : this(stats, 5)
	
	override fun   a(item:com.my.target.q_2?, info:com.my.target.m_2?) {
		(target as com.my.target.v9).a(item as com.my.target.y9?, info)
	}
	
	override fun   apply(input:Any?) : Any? {
		return com.applovin.impl.sdk.ad.b_2.D(target as com.applovin.impl.sdk.ad.b_2, input as com.applovin.impl.tl?)
	}
	
	/**
	 * Type 1 builds a new RenderersFactory from a Context target on every call; every other type
	 * returns the PlayerConfig target's component.
	 */
	override fun   get() : Any? {
		when (type) {
			1 -> return RenderersFactory(target as android.content.Context)
			else -> return (target as PlayerConfig).component
		}
	}
	
	/**
	 * Registers a listener under the "clx" origin first and retries with "crash" only if that
	 * returns null. A success on the fallback also logs the upgrade warning.
	 */
	override fun   onNativeComponentAvailable(provider:Provider) {
		val analytics = target as DeferredAnalytics
		val logger = CrashLogger.instance
		logger.debug("AnalyticsConnector now available.")
		val connector = (provider.get()) as AnalyticsConnector
		val originLogger = OriginEventLogger(connector)
		val listener = ConnectorListener()
		var handle = connector.registerListener("clx", listener)
		if (handle == null) {
			if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
				android.util.Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (null))
			}
			handle = connector.registerListener("crash", listener)
			if (handle != null) {
				android.util.Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (null))
			}
		}
		if (handle != null) {
			logger.debug("Registered Firebase Analytics listener.")
			val receiver = BreadcrumbReceiver()
			val blockingLogger = BlockingEventLogger(originLogger, TimeUnit.MILLISECONDS)
			// The handler copy and the four field swaps happen under the analytics object's lock,
			// so code locking the same object sees them together. Every handler already present is
			// registered with the new receiver.
			synchronized(analytics) {
				for (handler in analytics.handlers) {
					receiver.register(handler)
				}
				listener.breadcrumbReceiver = receiver
				listener.originReceiver = blockingLogger
				analytics.breadcrumbSource = receiver
				analytics.eventLogger = blockingLogger
			}
		} else {
			// When both registrations fail, the analytics object keeps its previous breadcrumb
			// source and event logger.
			logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", (null))
		}
	}
	
	/**
	 * Type 2 sends the playback error and type 3 the available commands; any other type, including
	 * 5, sends the stats target to an AnalyticsListener.
	 */
	override fun   invoke(listener:Any?) {
		when (type) {
			2 -> (listener as Player.Listener).onPlayerErrorChanged((target as PlaybackInfo).playbackError)
			3 -> (listener as Player.Listener).onAvailableCommandsChanged((target as PlayerImpl).availableCommands)
			else -> (listener as AnalyticsListener).onStatsReported(target as DecoderStats?)
		}
	}
	
	/**
	 * A failed update check is logged and reported to the listener as null update info.
	 */
	override fun   onFailure(error:java.lang.Exception) {
		val checker = target as UpdateInfoListener
		UpdateLogger.log("check update fail: " + error)
		checker.onUpdateInfo(null)
	}
	
	/**
	 * The incoming container is ignored; the returned task is already complete with the target
	 * value.
	 */
	override fun   then(container:com.google.firebase.remoteconfig.internal.b_2?) : com.google.android.gms.tasks.Task<com.google.firebase.remoteconfig.internal.c_2.a_2> {
		return com.google.android.gms.tasks.Tasks.forResult(target as com.google.firebase.remoteconfig.internal.c_2.a_2?)
	}
	
	/**
	 * The result is only logged; RECORD_AUDIO is checked again. On a grant, two events are logged
	 * and the callback gets true. When still denied, nothing further happens and the callback is
	 * not invoked.
	 */
	override fun   onActivityResult(result:androidx.activity.result.ActivityResult?) {
		val activity = target as ScreenLightListActivity
		val forest = Logger.forest
		forest.log("back from SystemSetting result = ${(result)}")
		val hasPermission:Boolean = (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == android.content.pm.PackageManager.PERMISSION_GRANTED)
		forest.log("hasPermission = $hasPermission")
		if (hasPermission) {
			EventSender.logConstantEvent(activity, ("micro_permission_success_first"))
			EventSender.logEvent(activity, ("screen_light"), ("micro_permission_success"))
			val callback = PermissionLaunchers.screenLightState
			if (callback != null) {
				callback.invoke((java.lang.Boolean.valueOf(true)))
			}
		}
	}
	
	
	}
