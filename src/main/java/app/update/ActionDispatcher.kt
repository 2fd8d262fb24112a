/*
 * Dispatches many callback interfaces through one object holding a target and an integer type.
 * Each callback casts the target to what it expects. invoke and onActivityResult also switch on
 * type to choose a branch, and other callbacks ignore the type. Typical paths forward player
 * events to listeners, bridge a task into a completion source, handle update and
 * notification-permission results, and react to settings and FAQ clicks. The notification branch
 * shares static state with NotificationPermissionFlow, which must record the request time and
 * callbacks before the result arrives.
 */
package app.update

import ads.InterstitialManager

import analytics.PlaybackAnalyticsListener

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import billing.BillingStore

import channels.MessageChannel
import channels.MessageReply

import colors.ContextColors

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.my.target.ads.BaseInterstitialAd
import com.my.target.e0_2
import com.my.target.g4_2
import com.my.target.n4_2
import com.my.target.o2_2
import com.my.target.y6_2
import com.my.target.z0_2

import common.Globals

import compat.NotificationAccess

import components.ComponentLookup
import components.InstanceFactory
import components.QualifiedKey

import core.AppInstance

import app.dialog2.RetainNotificationDialog

import events.ListenerList

import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertGuideActivity

import handlers.FileCallback

import heartbeat.HeartbeatConsumer
import heartbeat.HeartbeatController

import logging.AppLog

import media.MediaPlayerApi
import media.VideoDimensions

import paths.ErrorWrapper
import paths.PathHost

import permissions.NotificationPermissionFlow
import app.flashing.NotificationPermissionResult

import player.PlaybackSnapshot

import premium.PremiumStatus

import storage.StoredValue

import tracking.EventTracker

import useragent.UserAgentSource

import web.WebPageLauncher

import widgets.SettingItemView

import work.ResultSupplier

import java.util.ArrayList
import java.util.concurrent.Executor

class ActionDispatcher : ActivityResultCallback<Any?>,
                         ResultSupplier,
                         BaseQuickAdapter.OnItemClickListener,
                         ListenerList.Event,
                         InstanceFactory,
                         SettingItemView.OnActionListener,
                         com.my.target.l_2.b_2,
                         e0_2.e_2.a_2,
                         z0_2.a_2,
                         o2_2.b_2,
                         MessageChannel.MessageHandler,
                         MessageChannel.EventCallback,
                         Continuation<Any?, Any?>
{

    /**
     * Selects the branch in invoke and onActivityResult, for example 0 for update results and 8
     * for notification permission.
     */
    val type : Int
    /**
     * Its expected type depends on which callback runs, so it must match the callback the instance
     * is registered for.
     */
    val target : Any

    constructor(target: Any, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * The event info is not stored; type 6 sends invoke to its video-size branch.
     */
    constructor(eventInfo: PlaybackAnalyticsListener.EventInfo, videoSize: VideoDimensions): this(videoSize, 6)

    /**
     * onEvent later runs the stored lambda.
     */
    constructor(action: () -> Any?): this(action, 16)

    override fun a() {
        (target as e0_2).g()
    }

    override fun c() {
        (target as n4_2).h()
    }

    /**
     * Builds the heartbeat controller from the component lookup; target must be the qualified key
     * that resolves to the Executor.
     */
    override fun create(container: ComponentLookup): Any {
        return HeartbeatController(
                container.get(Context::class.java),
                container.get(AppInstance::class.java).getInstanceKey(),
                container.getSet(HeartbeatConsumer::class.java),
                container.getProvider(UserAgentSource::class.java),
                container.getQualified(target as QualifiedKey) as Executor
        )
    }

    /**
     * Sets the shared page address before opening, so the launcher shows the terms page under the
     * localized title and toolbar color.
     */
    override fun onAction() {
        val settingsActivity = target as SettingsActivity
        Globals.webPageUrl = "https://legal.example/terms.html"
        val string = settingsActivity.getString(R.string.terms_of_service)
        WebPageLauncher.open(
                ContextColors.getColor(settingsActivity, R.color.page_toolbar), string, settingsActivity
        )
    }

    override fun compute(): Any? {
        return (target as StoredValue).read()
    }

    /**
     * Replies with a one-element list holding the cache directory path. Any throwable is replaced
     * by the wrapped error list so that a reply is always sent.
     */
    override fun onMessage(o: Any?, reply: MessageReply) {
        val host = target as PathHost
        var list = ArrayList<Any?>()
        try {
            list.add(0, host.context.cacheDir.path)
        } catch (e1: Throwable) {
            list = ErrorWrapper.wrap(e1)
        }
        reply.send(list)
    }

    /**
     * Type 4 passes playWhenReady and playback state, 5 passes the cue list, and every other type,
     * including 6, passes the video size.
     */
    override fun invoke(o: Any?) {
        when (type) {
            4 -> {
                val listener = o as MediaPlayerApi.Listener
                val component = target as PlaybackSnapshot
                listener.onPlayerStateChanged(component.playWhenReady, component.playbackState)
            }
            5 -> {
                val listener = o as MediaPlayerApi.Listener
                val cues = target as List<Nothing>
                listener.onCues(cues)
            }
            else -> {
                val listener = o as PlaybackAnalyticsListener
                val videoSize = target as VideoDimensions
                listener.onVideoSizeChanged(videoSize)
                videoSize.width
            }
        }
    }

    /**
     * Toggles the answer and turns the arrow 180 degrees when it is open. Only an opening click is
     * logged, so position 0 logs FAQ_Q1_click.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position : Int) {
        val activity: FlashAlertGuideActivity = target as FlashAlertGuideActivity

        val answer = view.findViewById<AppCompatTextView>(R.id.tvAnswer)!!
        answer.visibility = if (answer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        val ivAnswer = view.findViewById<AppCompatImageView>(R.id.ivAnswer)!!
        ivAnswer.rotation = if (answer.visibility == View.VISIBLE) 180f else 0f
        if (answer.visibility == View.VISIBLE) {
            val eventName = "FAQ_Q" + (position + 1) + "_click"
            EventTracker.logEvent(activity, eventName)
        }
    }

    override fun a(q: com.my.target.q_2?, m: com.my.target.m_2?) {
        (target as BaseInterstitialAd).handleResult(q as g4_2?, m)
    }

    override fun onEvent(content: Any?) {
        (target as () -> Any?).invoke()
    }

    override fun a(z: Boolean) {
        (target as y6_2).c(z)
    }

    /**
     * Returns null for the chained task; the real outcome travels only through the completion
     * source.
     */
    override fun then(task: Task<Any?>): Any? {
        // Forwards the finished task's outcome to the completion source.
        if (task.isSuccessful) {
            (target as TaskCompletionSource<Any?>).setResult(task.result)
        } else {
            // A cancelled task has no exception, so in that case the completion source receives
            // nothing here.
            if (task.exception != null) {
                (target as TaskCompletionSource<Any?>).setException(task.exception!!)
            }
        }
        return null
    }

    /**
     * The result type differs per branch: an ActivityResult for types 0 and 2, and a Boolean for 8
     * and the rest.
     */
    override fun onActivityResult(o: Any?) {
        when (type) {
            0 -> {
                // update callback
                val result = o as ActivityResult
                val dialog = target as UpdateStarter
                UpdateHelper.log("update result = " + result)
                val resultCode = result.resultCode
                // RESULT_OK, RESULT_CANCELED and result code 1 all clear the in-progress flag; any
                // other code leaves it as it was.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // success
                        if (dialog.updateInProgress) {
                            dialog.updateInProgress = false
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        // cancel
                        if (dialog.updateInProgress) {
                            dialog.updateInProgress = false
                        }
                    }
                    1 -> {
                        if (dialog.updateInProgress) {
                            dialog.updateInProgress = false
                        }
                    }
                }
            }
            2 -> {
                val result = o as ActivityResult
                val activity = target as FlashAlertActivity

                // only when ads were not removed
                if (!BillingStore.getInstance().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") && !PremiumStatus.isActive()) {
                    InterstitialManager.show(activity)
                }
            }
            8 -> {
                val isPermitted = o as Boolean
                val activity = target as MainActivity

                // fast check
                val condition = (System.currentTimeMillis() - NotificationPermissionFlow.requestTime < 500L)
                // Uses the current notification state rather than the Boolean the launcher passed
                // in.
                val hasPermission = NotificationAccess(activity).areEnabled()
                AppLog.debug("hasPermission = $hasPermission")

                // Success fires onResult(true) and then onComplete. A repeat denial only
                // completes. A first denial sets deniedOnce and shows the retain dialog.
                if (hasPermission) {
                    EventTracker.logFirstEvent(activity, "notification_success_first")
                    EventTracker.logScreenEvent(activity, "main", "notification_success")

                    NotificationPermissionFlow.onResult?.invoke(true)
                    NotificationPermissionFlow.onComplete?.invoke()

                } else if (NotificationPermissionFlow.deniedOnce) {
                    NotificationPermissionFlow.onComplete?.invoke()

                } else {
                    NotificationPermissionFlow.deniedOnce = true
                    RetainNotificationDialog(activity, NotificationPermissionResult(activity, condition)).show()
                }
            }
            else -> {
                // The callback runs only when the result is true and the feedback image file
                // exists.
                val success = o as Boolean
                val callback = target as FileCallback
                val file = com.google.fb.FeedbackImageHelper.file

                if (file != null) {
                    if (success) callback.invoke(file)
                }
            }
        }
    }
}
