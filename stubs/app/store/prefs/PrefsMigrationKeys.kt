// Stand-in for app.store.prefs.PrefsMigrationKeys, the renamed SharedPreferencesMigration MIGRATE_ALL_KEYS (for the migration filter) of AndroidX DataStore (not served here).
package app.store.prefs

object PrefsMigrationKeys {
    @JvmField
    val ALL: Set<String> = LinkedHashSet()
}
