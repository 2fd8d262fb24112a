/*
 * Runs one background step selected by an integer kind, reading its inputs from three untyped
 * fields whose meaning depends on the kind. Kind 0 downloads and scales an ad icon and reports to
 * an IconCallback through IconLoader. Kind 10 collects a finished work result and notifies
 * scheduling listeners under the processor's lock. The other kinds unpack the fields and forward
 * them to one method each. The two secondary constructors store their arguments in a different
 * order than they take them, and run reorders them back.
 */
package task

import callback.IconCallback

import setup.AdInitializer

import runnable.dispatch.Logger

import ads.dispatch.SourceList
import ads.dispatch.DecoderEvaluation

import source.LoadCallback
import source.SourceInfo
import source.AdLoadManager

import renderer.RendererEvents

import media.TrackFormat

import app.dispatch2.TaskDispatcher

import imaging.BitmapScaler

import flashlight.flashlightapp.ledlight.torch.R

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Pair
import android.view.InputEvent

import com.applovin.impl.f9_2
import com.applovin.impl.h4
import com.applovin.impl.q5_2
import com.applovin.impl.sdk.q_2
import com.applovin.impl.wq
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.inmobi.media.eb
import com.inmobi.media.jb
import com.inmobi.media.p5_2
import com.my.target.l_2
import com.my.target.nativeads.banners.NativePromoBanner
import com.my.target.q6_2

import logging.WorkLog

import work.CompletionListener
import work.JobProcessor
import work.WorkRunner

import future.ResultFuture

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.ExecutionException

class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    /**
     * Stores key as first and cache as second with kind 12, which falls to the else branch; there
     * run calls p5_2.a(cache, key, downloadLink), restoring the constructor's order.
     */
    constructor(cache: p5_2, key: String, downloadLink: String) : this(key, cache, downloadLink, 12)

    /**
     * Stores context as second and banner as third with kind 9; run passes them as first, third,
     * second, giving back url, banner, context.
     */
    constructor(url: String, banner: NativePromoBanner, context: Context) : this(url, context, banner, 9)

    override fun run() {
        when (kind) {

            // ── kind 0 : download the icon, scale it to the icon size and hand it to the callback ──
            0 -> {
                val url     = first as String
                val context = second as Context
                val cb      = third as IconCallback
                var inputStream: InputStream? = null
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    // Gives up connecting after 10 seconds and reading after 30 seconds; a timeout
                    // throws and the catch block reports it as a failure.
                    connection.connectTimeout = 10000
                    connection.readTimeout    = 30000
                    connection.requestMethod  = "GET"
                    val responseCode = connection.responseCode
                    if (responseCode != 200) {
                        // Only a 302 is followed; any other non-200 code, including other redirect
                        // codes, is a failure.
                        if (responseCode != 302) {
                            IconLoader.reportFailure(cb)
                        } else {
                            val newUrl = connection.getHeaderField("Location")
                            // A redirect is retried on a new thread with the same context and
                            // callback; an empty Location, or one equal to the current URL, fails
                            // instead of requesting the same address again.
                            if (!TextUtils.isEmpty(newUrl) && newUrl != url) {
                                Thread(TaskRunnable(newUrl, context, cb, 0)).start()
                            } else {
                                IconLoader.reportFailure(cb)
                            }
                        }
                    } else {
                        inputStream = connection.inputStream
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        // Zero width is excluded here because the scale below divides by it.
                        if (bitmap != null && !bitmap.isRecycled && bitmap.width != 0 && bitmap.height != 0) {
                            // target icon size dimension resource
                            val dimension = context.resources.getDimension(R.dimen.remote_icon_size)
                            // One factor for both axes keeps the aspect ratio; for example, a
                            // 100-pixel dimension and a 200x150 bitmap give 0.5, so the icon
                            // becomes 100x75.
                            val scale     = dimension / bitmap.width
                            val rescaled  = BitmapScaler.scale(bitmap, scale, scale)
                            if (rescaled != null && !rescaled.isRecycled) {
                                IconLoader.runOnMainThread(TaskDispatcher(1, cb, rescaled))
                            } else {
                                IconLoader.reportFailure(cb)
                            }
                        } else {
                            IconLoader.reportFailure(cb)
                        }
                    }
                    connection.disconnect()
                } catch (t: Throwable) {
                    t.printStackTrace()
                    IconLoader.reportFailure(cb)
                } finally {
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            1 -> {
                val drmSession = (first as SourceList.AdViewHolder).outer.bindingDelegate
                val pair       = second as Pair<*, *>
                // The pair must carry the index as an Int and the period id as its second element,
                // or the casts throw.
                drmSession.onError(pair.first as Int, pair.second as SourceInfo.PeriodId, third as Exception)
            }

            2 -> {
                val event    = first as AdLoadManager.Dispatcher
                val index    = event.index
                val callback = third as LoadCallback
                (second as AdLoadManager).onLoadEvent(index, event.periodId, callback)
            }

            3 -> {
                val events  = first as RendererEvents
                val version = Logger.version
                val player  = events.listener.outer
                player.analytics.onInputFormatChanged(second as TrackFormat, third as DecoderEvaluation)
            }

            4 -> h4.b(first as h4, second as Activity, third as h4.c_2)

            5 -> com.applovin.impl.mediation.g_2.a(
                first as com.applovin.impl.mediation.g_2,
                second as MaxAdapterResponseParameters,
                third as Activity
            )

            6 -> q_2.d(
                first as q_2,
                second as List<*>,
                third as InputEvent
            )

            7 -> wq.a_2.f(first as wq.a_2, second as f9_2, third as q5_2)

            8 -> (first as l_2).a(second as com.my.target.q_2, third as com.my.target.m_2)

            9 -> q6_2.a(first as String, third as NativePromoBanner, second as Context)

            // ── kind 10 : work finished; a failed result means it must be rescheduled ──
            10 -> {
                val jobScheduler = first as JobProcessor
                val callable     = second as ResultFuture
                val work         = third as WorkRunner
                // get blocks until the work's future completes; an interruption or a failure
                // inside the work both count as a request to reschedule.
                val reschedule = try {
                    callable.get() as Boolean
                } catch (e: InterruptedException) {
                    true
                } catch (e: ExecutionException) {
                    true
                }
                synchronized(jobScheduler.lock) {
                    val jobId = AdInitializer.generationalId(work.spec)
                    val workSpecId = jobId.specId
                    // Removes the entry only if it is still this exact runner, so a newer runner
                    // registered under the same id is left in place.
                    if (jobScheduler.findWorker(workSpecId) === work) {
                        jobScheduler.removeWorker(workSpecId)
                    }
                    WorkLog.get().debug(
                        JobProcessor.TAG,
                        "${JobProcessor::class.java.simpleName} $workSpecId executed; reschedule = $reschedule"
                    )
                    // Listeners are called while the lock is held, each with the generational id
                    // and the reschedule flag.
                    for (schedulingListener in jobScheduler.listeners as ArrayList<CompletionListener>) {
                        schedulingListener.onComplete(jobId, reschedule)
                    }
                }
            }

            11 -> eb.c(
                first as String,
                second as Map<*, *>,
                third as jb
            )

            else -> p5_2.a(second as p5_2, first as String, third as String)
        }
    }
}
