// Stand-in for app.store.core.MigrationInitTask, the renamed DataMigrationInitializer init task of AndroidX DataStore (not served here).
package app.store.core

import app.store.migration.PrefsMigration

class MigrationInitTask(@JvmField val migrations: List<PrefsMigration>, @JvmField val continuation: Any?)
