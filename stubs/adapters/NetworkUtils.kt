// Stand-in for adapters.NetworkUtils, the renamed CoroutineAdapter of androidx.privacysandbox.ads-adservices (Deferred to future).
package adapters

import futures.ListenableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import workfutures.SettableWorkFuture

/**
 * A failed or cancelled deferred is passed on through setException, and cancelling the returned
 * future leaves the deferred running; the androidx adapter marks the future cancelled and cancels
 * the deferred.
 */
object NetworkUtils {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T> asListenableFuture(deferred: Deferred<T>): ListenableFuture<T> {
        val future = SettableWorkFuture<T>()
        deferred.invokeOnCompletion { cause ->
            if (cause != null) future.setException(cause) else future.set(deferred.getCompleted())
        }
        return future
    }
}
