/*
 * Adapts many callback interfaces to one object passed in as target: most methods cast target to
 * the type their callback needs and forward to it. The only state is that target, so the caller
 * must pair it with the interface method that will be invoked; a wrong pairing fails at the cast
 * with ClassCastException. The paths cover codec scoring, a message-channel query, Crashlytics
 * report enqueue results, a phone-state permission result, and creating a database open helper.
 */
package app.update

import ads.AdState
import analytics.DeferredAnalytics
import analyticsevents.EventLogger
import android.os.Bundle
import codec.CodecInfo
import codec.CodecUtil
import app.flashlight.core.EventSender
import crashlog.CrashLogger
import crashlog.NativeComponent
import crashlog.NativeComponentProxy
import deferred.Deferred
import deferred.Provider
import flashing.PermissionJobs
import app.flashing.PhonePermissionHelper
import hostapi.HostApi
import hostapi.Messages
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ListenerSet
import app.logging.Logger
import mapping.Mapper
import media.Format
import media.Player
import messaging.MessageChannel
import messaging.Reply
import player.PlaybackInfo
import reports.CrashReport
import sqlite.OpenHelper
import sqliteframework.FrameworkOpenHelper

class ListenerAdapter(val target:Any?) : com.google.android.gms.tasks.OnSuccessListener<Any?>, ListenerSet.Event, CodecUtil.ScoreProvider, androidx.activity.result.ActivityResultCallback<Boolean?>, Mapper, com.my.target.s4_2.b_2, com.my.target.gb.d_2, OpenHelper.Factory, MessageChannel.MessageHandler, EventLogger, Deferred.DeferredHandler, com.google.android.gms.tasks.Continuation<Any?, Any> {
	override fun   a() {
		(target as com.my.target.common.MyTargetActivity).finish()
	}
	
	override fun   apply(input:Any?) : Any? {
		return com.applovin.impl.sdk.ad.b_2.K(target as com.applovin.impl.sdk.ad.b_2, input as com.applovin.impl.tl?)
	}
	
	override fun   b() {
		(target as com.my.target.s4_2).b()
	}
	
	/**
	 * Scores a codec for the target format as 1 or 0. The codec's MIME type must equal either the
	 * format's own MIME type or CodecUtil's alternative one, and isFormatSupported(format, false)
	 * must also hold. A codec whose type matches but which reports no support still scores 0.
	 */
	override fun   isMatchingAccount(candidate:Any?) : Int {
		val codecInfo = candidate as CodecInfo
		val format = target as Format
		val mimeType = format.mimeType
		val codecMimeType = codecInfo.mimeType
		return if ((codecMimeType.equals(mimeType) || codecMimeType.equals(CodecUtil.alternativeMimeType(format))) && codecInfo.isFormatSupported(format, false)) 1 else 0
	}
	
	override fun   saveState(bundle:Bundle?) {
		(target as DeferredAnalytics).eventLogger.saveState(bundle)
	}
	
	/**
	 * The debug line is written only when the Crashlytics tag is loggable at DEBUG. The component
	 * from the provider is always handed to the proxy's availableComponent holder.
	 */
	override fun   onNativeComponentAvailable(provider:Provider) {
		val proxy = target as NativeComponentProxy
		if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
			android.util.Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (null))
		}
		val component = ((provider.get()) as NativeComponent)
		proxy.availableComponent.set(component)
	}
	
	/**
	 * The message must be a list whose first element is null or an Int ordinal into
	 * Messages.Option. An out-of-range ordinal throws before the try, so it is not turned into an
	 * error reply. A failing query replaces the one-element result list with whatever
	 * Messages.wrapError builds.
	 */
	override fun   handleMessage(message:Any?, reply:Reply) {
		val api = target as HostApi
		var list = java.util.ArrayList<Any?>()
		val args = (message as java.util.ArrayList<*>)
		val option = if ((args[0] == null)) (null) else ((Messages.Option.values()[((args[0]) as Int)]))
		try {
			list.add(0, api.query(option))
		} catch (e:Throwable) {
			list = Messages.wrapError(e)
		}
		reply.reply((list))
	}
	
	/**
	 * Passes the target's current isPlaying value to each listener this event is dispatched to.
	 */
	override fun   invoke(listener:Any?) {
		((listener as Player.Listener)).onIsPlayingChanged((target as PlaybackInfo).isPlaying())
	}
	
	/**
	 * Target must be a one-argument function; the task result is passed through unchanged.
	 */
	override fun   onSuccess(result:Any?) {
		(target as (Any?) -> Unit).invoke(result)
	}
	
	/**
	 * Yields true whenever the task succeeded, even if the report file could not be deleted,
	 * because that case only logs a warning. A failed task yields false and logs its exception.
	 */
	override fun   then(task:com.google.android.gms.tasks.Task<Any?>) : Any {
		val sent:Boolean
		if (task.isSuccessful) {
			val result = (task.result) as CrashReport
			val logger = CrashLogger.instance
			logger.debug("Crashlytics report successfully enqueued to DataTransport: " + (result.sessionId()))
			val file:java.io.File = result.reportFile()
			if (file.delete()) {
				logger.debug("Deleted report file: " + (file.path))
			} else {
				logger.warn(("Crashlytics could not delete report file: " + (file.path)), (null))
			}
			sent = true
		} else {
			android.util.Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
			sent = false
		}
		// Boxed so it fits the continuation's Any result type.
		return java.lang.Boolean.valueOf(sent) as Any
	}
	
	/**
	 * The Boolean argument is ignored; the READ_PHONE_STATE grant is read again. There are three
	 * outcomes. A grant sends an event and calls the callback with true. A denial that came
	 * quickly, e.g. 200 ms after lastRequestTime, opens the app's system settings page. A later
	 * denial calls the callback with false.
	 */
	override fun   onActivityResult(result:Boolean?) {
		val activity = target as flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity
		// Result arrived within 500 ms of the permission request
		val answeredQuickly = if ((java.lang.System.currentTimeMillis() - PhonePermissionHelper.lastRequestTime < 500L)) (1) else (0)
		val hasPermission:Boolean = (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") == android.content.pm.PackageManager.PERMISSION_GRANTED)
		val forest = Logger.forest
		forest.log("hasPermission = $hasPermission")
		if (hasPermission) {
			EventSender.sendMainEvent(activity, ("phone_permission_success"))
			val callback = PhonePermissionHelper.onPermissionResult
			if (callback != null) {
				callback.invoke((java.lang.Boolean.valueOf(true)))
			}
		} else if (answeredQuickly != 0) {
			forest.log("goto SystemSetting")
			// In the settings branch the callback is never invoked. If startActivity throws,
			// adLocked is not set, the job is not launched, and the exception is only printed.
			try {
				val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
				intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
				intent.setData((android.net.Uri.fromParts("package", (activity.packageName), (null))))
				activity.startActivity(intent)
				AdState.adLocked = true
				GlobalScope.launch(block = PermissionJobs(2, null))
			} catch (e:java.lang.Exception) {
				e.printStackTrace()
			}
		} else {
			val callback = PhonePermissionHelper.onPermissionResult
			if (callback != null) {
				callback.invoke((java.lang.Boolean.valueOf(false)))
			}
		}
	}
	
	/**
	 * A null or empty database name is rejected before any helper is built; otherwise a new
	 * FrameworkOpenHelper gets the target context, the name, the configured callback and two true
	 * flags.
	 */
	override fun   createOpenHelper(configuration:OpenHelper.Configuration) : OpenHelper {
		val context = target as android.content.Context
		val callback = configuration.callback
		val name:String? = configuration.name
		if (name == null || name.length == 0) {
			throw java.lang.IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
		}
		return FrameworkOpenHelper(context, name, callback, true, true)
	}
	
	
	}
