// Stand-in for app.store.migration.PrefsMigration, the renamed SharedPreferencesMigration of AndroidX DataStore (not served here).
package app.store.migration

import android.content.Context
import app.store.prefs.MigrateTask
import app.store.prefs.ShouldMigrateTask

class PrefsMigration(
    @JvmField val context: Context,
    @JvmField val sharedPreferencesName: String,
    @JvmField val keysToMigrate: Set<String>,
    @JvmField val shouldRunMigration: ShouldMigrateTask,
    @JvmField val migrate: MigrateTask
)
