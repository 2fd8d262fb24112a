// Stand-in for app.store.migration.MigrationKeys, the renamed SharedPreferencesMigration MIGRATE_ALL_KEYS of AndroidX DataStore (not served here).
package app.store.migration

object MigrationKeys {
    @JvmField
    val ALL: Set<String> = LinkedHashSet()
}
