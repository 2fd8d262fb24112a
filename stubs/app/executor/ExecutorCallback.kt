// Stand-in for app.executor.ExecutorCallback, a renamed completion callback of the Firebase executors (not served here).
package app.executor

fun interface ExecutorCallback {
    fun onComplete()
}
