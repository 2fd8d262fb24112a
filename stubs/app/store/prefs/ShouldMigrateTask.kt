// Stand-in for app.store.prefs.ShouldMigrateTask, the renamed shouldRunMigration step of SharedPreferencesMigration of AndroidX DataStore (not served here).
package app.store.prefs

class ShouldMigrateTask(@JvmField val keys: Set<String>, @JvmField val continuation: Any?)
