// Stand-in for WorkManager's ConstraintTrackingWorker as the merged code sees it after R8 (fields j, k, g, h, i); the served class keeps those fields private. No work is scheduled through these stand-ins, so none is created.
package h2

import android.content.Context
import java.util.UUID
import java.util.concurrent.Executor

class ConstraintTrackingWorker(val applicationContext: Context, @JvmField val g: Any?) {
    val id: UUID = UUID.randomUUID()

    val inputData = InputData()

    val workerFactory = WorkerFactory()

    val backgroundExecutor: Executor = Executor { it.run() }

    @JvmField
    val h = Any()

    @JvmField
    @Volatile
    var i = false

    @JvmField
    val j = ResultFuture()

    @JvmField
    var k: Delegate? = null

    class InputData {
        fun b(key: String): String? = null
    }

    class WorkerFactory {
        fun a(context: Context, className: String, params: Any?): Delegate? = null
    }

    interface Delegate {
        fun startWork(): ResultFuture
    }

    class ResultFuture {
        @Volatile
        @JvmField
        var b: Any? = null

        private val listeners = ArrayList<Pair<Runnable, Executor>>()

        fun i(value: Any?): Boolean {
            synchronized(this) {
                if (b != null) return false
                b = value
            }
            listeners.forEach { (runnable, executor) -> executor.execute(runnable) }
            return true
        }

        fun addListener(listener: Runnable, executor: Executor) {
            if (b != null) executor.execute(listener) else listeners.add(listener to executor)
        }
    }
}
