// Stand-in for app.store.prefs.MigrateTask, the renamed migrate step of SharedPreferencesMigration of AndroidX DataStore (not served here).
package app.store.prefs

class MigrateTask(@JvmField val kind: Int, @JvmField val continuation: Any?)
