// Stand-in for app.store.core.SingleProcessStore, the renamed SingleProcessDataStore of AndroidX DataStore (not served here).
package app.store.core

import app.store.handlers.NoOpHandler
import kotlinx.coroutines.CoroutineScope

class SingleProcessStore(
    @JvmField val produceFile: Any,
    @JvmField val initTasks: List<MigrationInitTask>,
    @JvmField val corruptionHandler: NoOpHandler,
    @JvmField val scope: CoroutineScope
)
