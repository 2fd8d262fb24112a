// Stand-in for worker.PendingTask, a renamed pending task of the WorkManager internals (not served here).
package worker

open class PendingTask(private val action: Runnable? = null) {
    fun execute() {
        action?.run()
    }
}
