// Stand-in for WorkManager's ExecutionListener, renamed (an internal of androidx.work).
package work

interface ExecutionListener {
    fun onExecuted(id: Any?, needsReschedule: Boolean)
}
