// Stand-in for metadata.PersistRolloutsTask, the renamed rollouts persist task of Firebase Crashlytics metadata (not served here; writes to Logcat only).
package metadata

import android.util.Log

class PersistRolloutsTask(private val store: RolloutsStore, private val records: List<RolloutRecord>) : Runnable {
    override fun run() {
        Log.d("FirebaseCrashlytics", "Rollouts state: ${records.size} records")
    }
}
