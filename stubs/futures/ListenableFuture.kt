// Stand-in for futures.ListenableFuture, Guava's ListenableFuture under a renamed package (not served here).
package futures

import java.util.concurrent.Executor
import java.util.concurrent.Future

interface ListenableFuture<V> : Future<V> {
    fun addListener(listener: Runnable, executor: Executor)
}
