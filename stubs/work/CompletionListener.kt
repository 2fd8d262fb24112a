// Stand-in for WorkManager's ExecutionListener, renamed (an internal of androidx.work).
package work

interface CompletionListener {
    fun onComplete(id: Any?, needsReschedule: Boolean)
}
