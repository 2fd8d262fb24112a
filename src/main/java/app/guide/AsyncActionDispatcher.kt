/*
 * Runs one action picked by opcode, treating first and second as that action's arguments, in the
 * same way as the other dispatchers. A branch may launch the guide coroutine, forward DRM-key and
 * audio-track events to analytics, deliver a typeface, stop work, forward a foreground-info
 * future, or give an event to a map entry's handler. Opcode 3 wraps its config in a new instance
 * with opcode 2 and posts it to the error handler's handler. The analytics call therefore runs
 * where that handler runs its tasks, not on the caller's thread.
 */
package app.guide

import android.content.Context
import android.graphics.Typeface
import android.util.Pair
import android.widget.ProgressBar
import audio.AudioOutput
import audio.AudioTrackRenderer
import audio.ErrorHandler
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Kb
import com.inmobi.media.Q7_2
import com.inmobi.media.i1_2
import com.inmobi.media.qb
import com.inmobi.media.u0_2
import com.inmobi.media.w0_2
import com.my.target.la
import com.my.target.n6
import coroutineutils.CoroutineLaunchers
import kotlinx.coroutines.Dispatchers
import databinding.FragmentGuideNewUserBinding
import eventbus.Event
import eventbus.EventHandler
import flashlight.flashlightapp.ledlight.torch.activity.guide.GuideFragment
import fontcompat.FontResources
import androidx.lifecycle.lifecycleScope
import platform.PlatformInfo
import player.MediaSourceRegistry
import scheduling.DelayedWorkStopper
import source.TrackSource
import work.WorkToken
import workfutures.BaseWorkFuture
import workfutures.SettableWorkFuture
import workutils.ForegroundInfoTask
import java.lang.ref.WeakReference

class AsyncActionDispatcher(val opcode: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                // UiActionDispatcher opcode 0 schedules this as the end action of the intro
                // animation. The binding must be non-null whenever the fragment is added, because
                // the coroutine is built with binding!!.
                val (fragment, binding) = (first as GuideFragment) to (second as FragmentGuideNewUserBinding?)
                // Nothing is launched unless the fragment is added; the coroutine then runs on
                // the main dispatcher.
                if (fragment.isAdded) {
                    CoroutineLaunchers.launch(
                        fragment.lifecycleScope,
                        Dispatchers.Main,
                        flashlight.flashlightapp.ledlight.torch.activity.guide.GuideCoroutine(binding!!, fragment),
                        2
                    )
                }
            }

            1 -> {
                val (registry, pair) =
                    (first as MediaSourceRegistry.AdViewHolder).owner to (second as Pair<*, *>)
                // Uses the same pair layout as the DRM session release branch of TaskDispatcher,
                // but reports that keys were loaded.
                registry.analytics.onDrmKeysLoaded(pair.first as Int?, pair.second as TrackSource.MediaPeriodId?)
            }

            2 -> {
                val (errorHandler, config) = (first as ErrorHandler) to (second as AudioOutput.TrackConfig?)
                val sdkInt = PlatformInfo.sdkInt
                val listener = errorHandler.listener
                listener.owner.analyticsListener.onAudioTrackReleased(config)
            }

            3 -> {
                val config = second as AudioOutput.TrackConfig?
                val errorHandler = (first as AudioTrackRenderer.SinkCallback).owner.errorHandler
                val handler = errorHandler.handler
                // With no handler the config is dropped; nothing is posted and nothing is
                // reported.
                if (handler != null) {
                    handler.post(AsyncActionDispatcher(2, errorHandler, config))
                }
            }

            // Opcodes 4 to 11 only cast and forward; the nullable casts let null arguments
            // through.
            4 -> (first as FontResources.FontCallback).onFontRetrieved(second as Typeface?)
            5 -> (first as la).a(second as Context?)
            6 -> (first as n6).a(second as ProgressBar?)
            7 -> Kb.a(first as Kb?, second as InMobiAdRequestStatus?)
            8 -> Q7_2.z(first as Q7_2?, second as AdMetaInfo?)
            9 -> i1_2.b(first as i1_2?, second as AdMetaInfo?)
            10 -> u0_2.a(first as w0_2?, second as WeakReference<*>?)
            11 -> w0_2.a(first as w0_2?, second as qb?)

            12 -> {
                val (stopper, token) =
                    (first as DelayedWorkStopper) to (second as WorkToken?)
                stopper.launcher.stopWork(token, 3)
            }

            13 -> {
                val (tracker, future) = (first as ForegroundInfoTask) to (second as SettableWorkFuture<Any?>)
                // If the tracker's own future already holds a Cancellation, the result future is
                // cancelled and the worker is never asked. Otherwise the result future is given
                // the worker's getForegroundInfoAsync future through setFuture.
                val info = tracker.future.value
                if (info !is BaseWorkFuture.Cancellation) {
                    val call = tracker.worker.getForegroundInfoAsync()
                    future.setFuture(call)
                } else {
                    future.cancel(true)
                }
            }

            else -> {
                // Every opcode above 13, and any negative one, lands here. The entry's key must be
                // an EventHandler, and the entry's value is ignored.
                val entry = first as MutableMap.MutableEntry<*, *>
                (entry.key as EventHandler).handle(second as Event?)
            }
        }
    }
}
