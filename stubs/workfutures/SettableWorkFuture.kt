// Stand-in for workfutures.SettableWorkFuture, the renamed SettableFuture of androidx.work (not served here).
package workfutures

import futures.ListenableFuture

class SettableWorkFuture<V> : BaseWorkFuture<V>() {
    fun set(value: V?): Boolean = complete(value)

    fun setException(throwable: Throwable): Boolean = complete(Failure(throwable))

    fun setFuture(future: ListenableFuture<out V>): Boolean {
        future.addListener({
            try {
                set(future.get())
            } catch (e: java.util.concurrent.ExecutionException) {
                setException(e.cause ?: e)
            } catch (e: Throwable) {
                setException(e)
            }
        }, { it.run() })
        // The real setFuture returns false once already done; this always returns true.
        return true
    }
}
