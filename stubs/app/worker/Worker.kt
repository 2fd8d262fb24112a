// Stand-in for app.worker.Worker, a renamed library frame worker that feeds a processor from a source (called members only).
package app.worker

import android.os.Handler
import java.util.concurrent.Semaphore
import java.util.function.Supplier

open class Worker(
    @JvmField val source: Supplier<Any?>,
    @JvmField val processor: Processor?,
) {
    @JvmField
    val semaphore = Semaphore(1)

    @JvmField
    var active: Boolean = false

    @JvmField
    var handler: Handler? = null

    @JvmField
    var pendingRunnable: Runnable = Runnable {}

    interface Processor {
        fun process(value: Any?)
    }

    companion object {
        @JvmField
        var ENABLED: Boolean = false
    }
}
