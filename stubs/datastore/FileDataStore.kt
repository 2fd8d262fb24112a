// Stand-in for datastore.FileDataStore, the renamed SingleProcessDataStore of AndroidX DataStore (not served here).
package datastore

class FileDataStore(@JvmField val produceFile: Function0<Any?>) {
    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock: Any = Any()
    }
}
