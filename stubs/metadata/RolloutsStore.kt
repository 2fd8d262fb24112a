// Stand-in for metadata.RolloutsStore, the renamed UserMetadata rollouts store of Firebase Crashlytics (not served here; nothing is persisted).
package metadata

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class RolloutsStore {
    @JvmField
    val rollouts: Records = Records()

    @JvmField
    val worker: ExecutorService = Executors.newSingleThreadExecutor()

    class Records {
        private val records = ArrayList<RolloutRecord>()

        @Synchronized
        fun update(newRecords: List<RolloutRecord>): Boolean {
            if (records == newRecords) return false
            records.clear()
            records.addAll(newRecords.take(128))
            return true
        }

        @Synchronized
        fun getRecords(): List<RolloutRecord> = ArrayList(records)
    }
}
