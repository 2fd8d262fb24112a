package app.alert

import R0.t_2
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.work.ListenableWorker
import h2.ConstraintTrackingWorker
import app.dispatch2.TaskDispatcher
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.inmobi.media.i5_2
import com.inmobi.media.q1_2
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertSettingsActivity
import h2.B_2
import q2.r_2
import app.bridge.b0_2

class DelegatingRunnable(
    val target: Any?,
    val kind: Int      // discriminator
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as FlashAlertSettingsActivity).let { activity ->
                activity.binding.adLayout.visibility = View.GONE
            }
            1 -> (target as t_2).I = true

            2 -> {
                val callback = target as androidx.emoji2.text.k_2.b_2
                // If h is null when read under lock d, nothing is fetched and b() is not called.
                synchronized(callback.d) {
                    if (callback.h == null) return
                }

                try {
                    val result = callback.d()
                    val resultCode = result.e
                    // Result code 2 only enters and leaves lock d. Any nonzero code, 2 included,
                    // is then rejected, so code 1 fails with "fetchFonts result is not OK. (1)".
                    if (resultCode == 2) {
                        synchronized(callback.d) {}
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    // Build typeface and metadata repository
                    val metadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = T.g_2.a.b(callback.a, arrayOf(result), 0)
                        val buffer = T.n_2.e(callback.a, result.a)
                        // A null typeface or buffer is turned into an exception so that it reaches
                        // the same failure path as a bad result code.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            // The inner trace section is ended by the inner finally before the
                            // outer one ends, keeping the sections nested.
                            androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    // Notify success
                    synchronized(callback.d) {
                        // Success is delivered under lock d, and b() runs afterward on both the
                        // success and failure paths.
                        callback.h?.b(metadataRepo)
                    }
                    callback.b()
                } catch (t: Throwable) {
                    // Notify failure
                    synchronized(callback.d) {
                        // Any throwable from fetching, opening or parsing is passed to h.a,
                        // provided h is still set.
                        callback.h?.a(t)
                    }
                    callback.b()
                }
            }

            // Kinds 3 through 7 each pass the target to a static method of its own class.
            3 -> com.applovin.exoplayer2.ui.d_2.u(target as com.applovin.exoplayer2.ui.d_2)

            4 -> MaxAdViewImpl.i(target as MaxAdViewImpl)

            5 -> i5_2.d(target as i5_2)

            6 -> q1_2.c(target as q1_2)
            7 -> j2.d_2.b(target as j2.d_2)

            8 -> { // ConstraintTrackingWorker delegation
                val worker = target as ConstraintTrackingWorker

                // Early cancel check
                if (worker.j.b is r2.a_2.b_2) return
                val delegateClass = worker.inputData
                    .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")

                val logger = g2.i_2.d()
                // An empty or missing class name, a factory returning null, or no stored work spec
                // each complete with failure() and stop.
                if (delegateClass.isNullOrEmpty()) {
                    logger.b(t2.a_2.a, "No worker to delegate to.")
                    worker.j.i(ListenableWorker.Result.failure())
                    return
                }

                // The factory receives the application context, the class name and worker.g. Its
                // result is stored in worker.k, which startWork is later called on.
                worker.k = worker.workerFactory.a(
                    worker.applicationContext,
                    delegateClass,
                    worker.g
                )

                if (worker.k == null) {
                    logger.a(t2.a_2.a, "No worker to delegate to.")
                    worker.j.i(ListenableWorker.Result.failure())
                    return
                }

                val workManager = B_2.c(worker.applicationContext)
                val dao = workManager.c.t()
                // The stored work spec is looked up by this worker's id in string form.
                val workSpec = dao.u(worker.id.toString())

                if (workSpec == null) {
                    worker.j.i(ListenableWorker.Result.failure())
                    return
                }

                // Setup constraint tracker
                val tracker = l2.e_2(workManager.j)
                val job = l2.h_2.a(
                    tracker,
                    workSpec,
                    workManager.d.a(),
                    worker
                )

                // This listener is attached before any of the results below are set on worker.j,
                // with an r_2 as its executor.
                worker.j.addListener(
                    AlertRunnable(job, 18),
                    r_2()
                )

                // Unmet constraints complete with retry(), unlike the missing-delegate cases, which
                // use failure().
                if (!tracker.a(workSpec)) {
                    logger.a(t2.a_2.a,
                        "Constraints not met for delegate $delegateClass. Requesting retry.")
                    worker.j.i(ListenableWorker.Result.retry())
                    return
                }

                logger.a(t2.a_2.a, "Constraints met for delegate $delegateClass")

                // The !! holds because a null worker.k returned earlier. The delegate's future is
                // observed through a TaskDispatcher of kind 18 on backgroundExecutor.
                try {
                    val future = worker.k!!.startWork()
                    future.addListener(
                        TaskDispatcher(18, worker, future)
                    , worker.backgroundExecutor)
                } catch (t: Throwable) {
                    val tag = t2.a_2.a
                    val message = "Delegated worker $delegateClass threw exception in startWork."
                    // The stack trace is logged only when the logger's level c is at most 3, which
                    // is android.util.Log.DEBUG's value.
                    if ((logger as g2.i_2.a_2).c <= 3) {
                        Log.d(tag, message, t)
                    }

                    // Flag i, read under lock h, chooses retry() over failure() when startWork throws.
                    synchronized(worker.h) {
                        if (worker.i) {
                            logger.a(tag, "Constraints were unmet, Retrying.")
                            worker.j.i(ListenableWorker.Result.retry())
                        } else {
                            worker.j.i(ListenableWorker.Result.failure())
                        }
                    }
                }
            }
            else -> (target as b0_2).c(false)
        }
    }
}
