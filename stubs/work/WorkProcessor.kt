// Stand-in for WorkManager's Processor, renamed (an internal of androidx.work).
package work

open class WorkProcessor {
    @JvmField
    val lock = Any()

    @JvmField
    val executionListeners: MutableList<ExecutionListener> = ArrayList()
}
