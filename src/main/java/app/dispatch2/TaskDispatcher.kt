/*
 * Runs one small action picked by opcode, treating first and second as that action's two arguments
 * and casting them to the types the branch expects. A branch may force an upload and then release
 * a latch, set an image under a lock, forward DRM or decoder-counter events to analytics
 * listeners, complete a future from a runnable or callable, notify work execution listeners, or
 * hand both arguments to a static method. An argument of the wrong type makes run throw
 * ClassCastException, and any opcode that is not matched falls through to the last branch.
 */
package app.dispatch2

import android.adservices.topics.GetTopicsRequest
import android.app.ApplicationExitInfo
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.util.Pair
import android.widget.ImageView
import androidx.work.ListenableWorker
import workers.ConstraintTrackingWorker
import audio.ErrorHandler
import com.applovin.impl.sdk.q_2
import com.applovin.sdk.AppLovinSdk
import com.inmobi.media.B6_2
import com.inmobi.media.G0_2
import com.inmobi.media.H1_2
import com.inmobi.media.Kb
import com.inmobi.media.X5_2
import com.inmobi.media.i5_2
import com.inmobi.media.k0_2
import com.inmobi.media.k3_2
import com.inmobi.media.p5_2
import concurrent.PendingResult
import executors.CallbackExecutor
import imaging.BitmapTarget
import logging.LogTags
import platform.PlatformInfo
import player.DecoderStats
import player.MediaSourceRegistry
import source.TrackSource
import transport.SendPriority
import transportruntime.DefaultTransport
import transportruntime.TransportService
import video.VideoEventDispatcher
import work.ExecutionListener
import work.WorkProcessor
import workers.WorkerLogging
import workspec.WorkGenerationId
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * The opcode and both arguments are fixed at construction, so an instance repeats the same action
 * on each run; for example TaskDispatcher(17, callable, callback) completes callback.owner from
 * the callable every time.
 */
class TaskDispatcher(val opcode: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                // This cast is outside the try, so a first that is not a ReportSender throws
                // before the latch is counted down.
                val sender = first as ReportSender
                try {
                    val transport = sender.transport
                    val priority = SendPriority.HIGHEST
                    // Only a DefaultTransport leads to an upload: the context returned by
                    // withPriority(HIGHEST) goes to the uploader from
                    // TransportService.getInstance().
                    if (transport is DefaultTransport<*>) {
                        val context = transport.context.withPriority(priority)
                        TransportService.getInstance().uploader.upload(context, 1)
                    } else {
                        // Any other transport only produces a warning, and only when the tag is
                        // loggable at WARN; nothing is uploaded.
                        val tag = LogTags.tagFor("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                    // Send failures are ignored; the latch is released either way.
                }
                (second as CountDownLatch).countDown()
            }

            1 -> {
                val (target, bitmap) = (first as BitmapTarget) to (second as Bitmap?)
                val lock = target.lock
                // A null image view is not checked here; the !! below throws inside the try, so it
                // ends as a printed stack trace instead of escaping run.
                val imageView = target.imageView as ImageView?
                synchronized(lock) {
                    try {
                        // A null bitmap is passed straight to setImageBitmap, which clears the
                        // view.
                        imageView!!.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            2 -> {
                val (registry, pair) =
                    (first as MediaSourceRegistry.AdViewHolder).owner to (second as Pair<*, *>)
                // The pair's first element is read as a nullable Int and its second as a nullable
                // media period id; a second that is not a Pair throws.
                val audioSessionId = pair.first as Int?
                val mediaPeriodId = pair.second as TrackSource.MediaPeriodId?
                registry.analytics.onDrmSessionReleased(audioSessionId, mediaPeriodId)
            }

            3 -> {
                val (errorHandler, counters) = (first as ErrorHandler) to (second as DecoderStats)
                // Wait for any writer holding the counters' lock.
                synchronized(counters) {}
                val listener = errorHandler.listener
                val sdkInt = PlatformInfo.sdkInt
                // The DecoderStats object itself is handed on, not a snapshot, so the listener
                // sees any later changes to it.
                listener.owner.analyticsListener.onAudioDisabled(counters)
            }

            4 -> {
                val (dispatcher, counters) = (first as VideoEventDispatcher) to (second as DecoderStats)
                // Wait for any writer holding the counters' lock.
                synchronized(counters) {}
                val listener = dispatcher.listener
                val sdkInt = PlatformInfo.sdkInt
                listener.owner.analyticsListener.onVideoDisabled(counters)
            }

            // Opcodes 5 to 7 and 9 to 15 only cast and forward; the nullable casts let null
            // arguments through to the callee.
            5 -> com.applovin.impl.sdk.i_2.a(
                first as com.applovin.impl.sdk.i_2?,
                second as String?
            )

            6 -> com.applovin.impl.sdk.j_2.s(
                first as com.applovin.impl.sdk.j_2?,
                second as AppLovinSdk.SdkInitializationListener?
            )

            7 -> q_2.a(
                first as q_2?,
                second as GetTopicsRequest?
            )

            8 -> {
                val (processor, generationId) =
                    (first as WorkProcessor) to (second as WorkGenerationId?)
                // Code that also locks processor.lock cannot change the listener list while this
                // loop runs. Each listener gets the generation id with false, and a list that is
                // not an ArrayList makes the cast throw.
                synchronized(processor.lock) {
                    for (listener in (processor.executionListeners as ArrayList<ExecutionListener>)) {
                        listener.onExecuted(generationId, false)
                    }
                }
            }

            9 -> B6_2.a(first as H1_2?, second as B6_2?)
            10 -> G0_2.a(first as G0_2?, second as ApplicationExitInfo?)
            11 -> Kb.a(
                first as Kb?,
                second as Map<*, *>?
            )

            12 -> X5_2.a(first as X5_2?, second as Context?)
            13 -> i5_2.a(first as i5_2?, second as k0_2?)
            14 -> k3_2.a(first as Int?, second as Context?)
            15 -> p5_2.c(
                first as p5_2?,
                second as String?
            )

            16 -> {
                // Only Exception subclasses reach the owner's setException; an Error leaves run,
                // and on success nothing is set on the future.
                val callbackRunnable = first as Runnable?
                try {
                    callbackRunnable!!.run()
                } catch (th: Exception) {
                    (second as CallbackExecutor.ExecutorCallback).owner.setException(th)
                }
            }

            17 -> {
                val (callableFuture, callback) =
                    (first as Callable<*>?) to (second as CallbackExecutor.ExecutorCallback)
                val future = callback.owner
                try {
                    // The callable's return value, null included, becomes the result; a null
                    // callable throws inside the try and is stored as the exception.
                    future.set(callableFuture!!.call())
                } catch (th: Exception) {
                    future.setException(th)
                }
            }

            else -> {
                // Reached for every opcode above 17 and for negative opcodes.
                val (worker, innerFuture) =
                    (first as ConstraintTrackingWorker) to (second as PendingResult<*>?)
                synchronized(worker.h) {
                    // Testing i and resolving j both happen while h is held, so other code that
                    // synchronizes on h cannot run between the test and the resolution.
                    if (worker.i) {
                        // Resolve with a retry result instead of the inner future's outcome.
                        val future = worker.j
                        val logTag = WorkerLogging.logTag
                        future.set(ListenableWorker.Result.retry())
                    } else {
                        worker.j.setFuture(innerFuture)
                    }
                }
            }
        }
    }
}
