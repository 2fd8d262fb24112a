// Stand-in for app.executor.ExecutorTask, a renamed runnable wrapper of the Firebase executors (runs the task, then the callback).
package app.executor

class ExecutorTask(
    private val runnable: Runnable?,
    private val callback: ExecutorCallback?,
    private val kind: Int
) : Runnable {
    override fun run() {
        try {
            runnable?.run()
        } finally {
            callback?.onComplete()
        }
    }
}
