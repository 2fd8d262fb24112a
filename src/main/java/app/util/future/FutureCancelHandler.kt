/*
 * Completion handler for a Deferred that copies its outcome into the settable future behind
 * future.handle. It sets completed in every branch. When that future accepts the outcome, it drops
 * the state's references to result, handle and pending.
 */
package app.util.future

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class FutureCancelHandler<T>(
    @JvmField val future: FutureState<T>,
    @JvmField val job: Deferred<T>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // A null cause means the job finished normally, so getCompleted() returns its value here
        // instead of throwing.
        if (e != null) {
            when (e) {
                is CancellationException -> {
                    // Cancellation becomes cancel(true) on the handle's future. Any other failure
                    // becomes setException, and success becomes set.
                    future.completed = true
                    val immediate = future.handle
                    if (immediate != null && immediate.future.cancel(true)) {
                        // The references are cleared only when the future accepts the outcome. If
                        // the call returns false, result, handle and pending are left as they
                        // were.
                        future.result = null
                        future.handle = null
                        future.pending = null
                    }
                }

                else -> {
                    future.completed = true
                    val immediate = future.handle
                    if (immediate != null && immediate.future.setException(e)) {
                        future.result = null
                        future.handle = null
                        future.pending = null
                    }
                }
            }
        } else {
            val result = job.getCompleted()
            future.completed = true
            val immediate = future.handle
            if (immediate != null && immediate.future.set(result)) {
                future.result = null
                future.handle = null
                future.pending = null
            }
        }
    }
}
