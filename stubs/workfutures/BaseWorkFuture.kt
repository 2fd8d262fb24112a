// Stand-in for workfutures.BaseWorkFuture, the renamed AbstractFuture of androidx.work (not served here).
package workfutures

import futures.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

abstract class BaseWorkFuture<V> : ListenableFuture<V> {
    @Volatile
    @JvmField
    var value: Any? = null

    private val done = CountDownLatch(1)
    private val listeners = ArrayList<Pair<Runnable, Executor>>()

    class Cancellation(@JvmField val wasInterrupted: Boolean)

    class Failure(@JvmField val exception: Throwable)

    protected fun complete(result: Any?): Boolean {
        val toRun: List<Pair<Runnable, Executor>>
        synchronized(this) {
            if (done.count == 0L) return false
            value = result
            done.countDown()
            toRun = ArrayList(listeners)
            listeners.clear()
        }
        // Unlike the AbstractFuture in androidx.work, which catches and logs a RuntimeException
        // from each listener, a throwing executor here stops all later listeners.
        for ((listener, executor) in toRun) executor.execute(listener)
        return true
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        synchronized(this) {
            if (done.count != 0L) {
                listeners.add(listener to executor)
                return
            }
        }
        executor.execute(listener)
    }

    /**
     * Unlike AbstractFuture, which calls interruptTask when passed true, this only records the
     * cancellation.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = complete(Cancellation(mayInterruptIfRunning))

    override fun isCancelled(): Boolean = value is Cancellation

    override fun isDone(): Boolean = done.count == 0L

    override fun get(): V {
        done.await()
        return result()
    }

    override fun get(timeout: Long, unit: TimeUnit): V {
        if (!done.await(timeout, unit)) throw TimeoutException()
        return result()
    }

    @Suppress("UNCHECKED_CAST")
    private fun result(): V {
        val current = value
        if (current is Cancellation) throw CancellationException("Task was cancelled.")
        if (current is Failure) throw ExecutionException(current.exception)
        return current as V
    }
}
