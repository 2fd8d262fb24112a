// Stand-in for WorkManager's Processor, renamed (an internal of androidx.work).
package work

open class JobProcessor {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners: MutableList<CompletionListener> = ArrayList()

    private val workers = HashMap<String, WorkRunner>()

    open fun findWorker(workSpecId: String): WorkRunner? = workers[workSpecId]

    open fun removeWorker(workSpecId: String): WorkRunner? = workers.remove(workSpecId)

    companion object {
        // The real Processor's tag carries WorkManager's "WM-" log prefix.
        @JvmField
        val TAG = "Processor"
    }
}
