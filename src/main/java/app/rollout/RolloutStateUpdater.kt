/*
 * Turns each received rollout assignment into a SimpleRolloutRecord, with the third value
 * shortened to at most 256 characters. All records are handed to the store's rollouts in one
 * update. Only when that update reports a change are the records read back and a
 * PersistRolloutsTask submitted to the store's worker. The update and the read-back run under a
 * lock on store.rollouts. A debug line is then logged if the "FirebaseCrashlytics" tag allows
 * DEBUG.
 */
package app.rollout

import android.util.Log

import metadata.PersistRolloutsTask
import metadata.RolloutRecord
import metadata.RolloutsStore
import metadata.SimpleRolloutRecord

import rollouts.RolloutAssignment
import rollouts.RolloutsState
import rollouts.UpdateInstaller

/**
 * Copies received rollout assignments into the crash report metadata
 * and schedules their persistence when they changed.
 */
class                   RolloutStateUpdater
constructor(
    private val store: RolloutsStore
) : UpdateInstaller {

    override fun updateRolloutsState(rolloutsState: RolloutsState) {
        val activeRolloutsMap: Set<RolloutAssignment> =  rolloutsState.rolloutAssignments
        // Sized to the number of assignments, one record per assignment.
        val crashlyticsRolloutState: MutableList<RolloutRecord> = ArrayList<RolloutRecord>(activeRolloutsMap.size)
        for (assignment in activeRolloutsMap) {
            val rolloutId: String =  assignment.rolloutId
            val variantId: String =  assignment.variantId
            val parameterKey: String =  assignment.parameterKey
            val parameterValue: String =  assignment.parameterValue
            val templateVersion: Long =  assignment.templateVersion

            // the third value is kept to at most 256 characters
            val trimmedKey: String = if (parameterKey.length > 256) parameterKey.substring(0, 256) else parameterKey
            crashlyticsRolloutState.add(SimpleRolloutRecord(rolloutId, variantId, trimmedKey, parameterValue, templateVersion))
        }

        // Holding the lock across update and getRecords makes the persisted list reflect this
        // update. Another thread locking the same object cannot slip in between.
        synchronized(store.rollouts) {
            if (store.rollouts.update( crashlyticsRolloutState)) {
                val rolloutsStateToPersist: List<RolloutRecord> = store.rollouts.getRecords()
                // Persistence runs as a task on the store's worker, not on the calling thread.
                store.worker.submit(PersistRolloutsTask(store, rolloutsStateToPersist))
            }
        }

        // Checking isLoggable first skips the log call when DEBUG is off for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
