// Stand-in for androidx.work's ConstraintTrackingWorker as its R8-renamed fields h (lock), i (constraints unmet) and j (future) are used; the real fields are not reachable.
package workers

import concurrent.PendingResult

open class ConstraintTrackingWorker {
    @JvmField
    val h = Any()

    @Volatile
    @JvmField
    var i = false

    @JvmField
    val j = ResultFuture()

    class ResultFuture {
        @Volatile
        var result: Any? = null
            private set

        fun set(value: Any?) {
            result = value
        }

        fun setFuture(future: PendingResult<*>?) {
            future?.addListener({ result = future.get() }, { it.run() })
        }
    }
}
