/*
 * Runs one deferred action chosen by an integer kind. It either runs a wrapped runnable, executes
 * a pending task, dispatches a filter result, or forwards the payload to a method of one of
 * several SDK classes. Any unlisted kind delivers an animation task's result to its success
 * listeners. The payload's runtime type must match the kind, or the cast throws.
 */
package task


import anim.AnimationTask

import com.applovin.impl.sdk.j_2
import com.inmobi.media.C1_2
import com.inmobi.media.G0_2
import com.inmobi.media.Q7_2
import com.inmobi.media.f0_2
import com.inmobi.media.g0_2
import com.inmobi.media.i5_2
import com.inmobi.media.y5_2
import com.my.target.h0_2

import filter.FilterEngine

import java.util.ArrayList

import worker.PendingTask

class CallbackRunnable(
    val payload: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            // ── kind 0 : run the wrapped runnable ──
            0 -> {
                (payload as Runnable).run()
            }

            1 -> (payload as PendingTask).execute()

            2 -> (payload as FilterEngine.ResultDispatch).dispatch()

            // ── kind 3 : run the pending runnable ──
            3 -> {
                (payload as Runnable).run()
            }

            4 -> com.applovin.impl.sdk.d_2.a(payload as com.applovin.impl.sdk.d_2)

            5 -> j_2.m(payload as j_2)

            6 -> (payload as h0_2).c()

            7 -> C1_2.a(payload as C1_2)

            8 -> G0_2.a(payload as G0_2)

            9 -> Q7_2.C(payload as Q7_2)

            10 -> f0_2.a(payload as g0_2)

            11 -> i5_2.e(payload as i5_2)

            12 -> y5_2.c(payload as y5_2)

            // ── other kinds : deliver the task result to its listeners, or report the failure ──
            else -> {
                // Nothing happens when the task has no result yet; a result with a null value is
                // reported as a failure with its exception.
                val task = payload as AnimationTask
                val result = task.result
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        synchronized(task) {
                            // Iterates over a copy, so listeners that add or remove listeners
                            // while being called do not disturb the loop.
                            for (listener in ArrayList(task.successListeners)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        task.notifyFailure(result.exception)
                    }
                }
            }
        }
    }
}
