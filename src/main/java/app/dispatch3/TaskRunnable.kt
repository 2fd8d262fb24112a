/*
 * Runs one deferred action chosen by taskId, casting target and argument to the types that case
 * expects. Most cases simply forward the pair to a method on the target or to a static handler;
 * two check a condition first. Any id other than 0 through 15 installs a provider into a
 * LazyHolder exactly once and passes it to the handler that was waiting. A target or argument of
 * the wrong type, or null, only fails when run() reaches its cast.
 */
package app.dispatch3

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

import fragmentops.SpecialEffectsController

import callbacks.TaskCallback
import callbacks.TaskResult

import com.applovin.impl.sdk.ActivityHandler
import com.applovin.impl.sdk.SdkInitializer
import com.applovin.impl.sdk.StringHandler
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.InMobiBannerController
import com.inmobi.media.InsetsHelper
import com.inmobi.media.JsonHandler
import com.inmobi.media.ParamsHandler
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener

import components.LazyHolder

import events.DispatchEvent

import industries.deepthought.core.activity.PolicyActivity

import org.json.JSONObject

import overlay.OverlayView

import playback.EventForwarder

import providers.ValueHolder

/**
 * target and argument are typed Any? because each taskId expects a different pair, so the caller
 * must match the pair to the id.
 */
class TaskRunnable(val taskId: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> { (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false) }
            1 -> { PolicyActivity.onViewClicked(target as PolicyActivity, argument as View) }
            2 -> {
                val forwarder = target as EventForwarder
                val holder = forwarder.listener.outer
                holder.dispatcher.dispatch(argument as DispatchEvent)
            }
            3 -> {
                val result = argument as TaskResult
                (target as TaskCallback).accept(result)
            }
            4 -> {
                val controller = target as SpecialEffectsController
                val operation = argument as SpecialEffectsController.FragmentStateManagerOperation
                // Applies the final state only while the operation is still in the controller's
                // pending list, so an operation already taken off the list is skipped.
                if (controller.pendingOperations.contains(operation)) {
                    operation.finalState.applyState(operation.fragment.mView)
                }
            }
            5 -> { ActivityHandler.handleActivity(target as ActivityHandler, argument as Activity) }
            6 -> { SdkInitializer.handleString(target as SdkInitializer, argument as String) }
            7 -> {
                SdkInitializer.handleConfiguration(
                    target as SdkInitializer,
                    argument as AppLovinSdkInitializationConfiguration
                )
            }
            8 -> { StringHandler.handleString(target as StringHandler, argument as String) }
            9 -> {
                InMobiBannerController.onLoadFailed(target as InMobiBannerController, argument as InMobiAdRequestStatus)
            }
            10 -> {
                InMobiBannerController.onLoaded(target as InMobiBannerController, argument as AdMetaInfo)
            }
            11 -> { ParamsHandler.handleParams(target as Map<*, *>, argument as String) }
            12 -> { InsetsHelper.applyInsets(target as WindowInsets, argument as Context) }
            13 -> { JsonHandler.handleJson(target as JsonHandler, argument as JSONObject) }
            14 -> { InMobiSdk.notifyListener(target as SdkInitializationListener, argument as String) }
            15 -> {
                val overlay = target as OverlayView
                val windowManager = argument as WindowManager
                // The attachment check keeps a detached overlay from being passed to the window
                // manager.
                if (overlay.isAttachedToWindow) windowManager.removeViewImmediate(overlay)
            }
            else -> {
                // Every unmatched taskId lands here, so an unexpected id is treated as a
                // LazyHolder task.
                val holder = target as LazyHolder
                val provider = argument as ValueHolder
                // The provider must still be the EMPTY sentinel; a second provide throws before
                // any field changes.
                if (holder.provider !== LazyHolder.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the holder's lock it takes the pending handler, clears it and stores the
                // provider, so a handler is taken at most once.
                val handler = synchronized(holder) {
                    val copy = holder.pendingHandler
                    holder.pendingHandler = null
                    holder.provider = provider
                    copy
                }
                // The handler runs after the lock is released.
                handler.handle(provider)
            }
        }
    }
}
