// Stand-in for workers.WorkerLogging, the renamed ConstraintTrackingWorker log tag of androidx.work (not served here).
package workers

object WorkerLogging {
    @JvmField
    val logTag: String = "WM-ConstraintTrkngWrkr"
}
