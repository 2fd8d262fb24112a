/*
 * Lazily produces one of four values picked by kind: the viewModelStore reached through a j_2
 * owner, a StoreHandle that wraps a StoreSource, a data store file registered in a shared set of
 * active paths, or a file that must carry the preferences_pb extension. The secondary constructor
 * picks kind 3 for a plain file producer.
 */
package app.guide

import androidx.fragment.app.j_2
import datastore.FileDataStore
import datastore.StoreSource
import storage.StoreHandle
import java.io.File

/**
 * Produces a value chosen by [kind]: a view model store, a store handle or a checked data store file.
 */
class ProviderLambda(val owner: Any?, val kind: Int) : Function0<Any?> {

    constructor(producer: Function0<*>) : this(producer, 3)

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (owner as j_2).V().viewModelStore
            1 -> return StoreHandle(owner as StoreSource?)
            2 -> {
                val file = (owner as FileDataStore).produceFile.invoke() as File
                val filePath = file.absolutePath
                // The check and the add happen under one shared lock, so two producers for the
                // same absolute path cannot both pass; the second one throws
                // IllegalStateException.
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    check(!activeFiles.contains(filePath)) { "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)." }
                    activeFiles.add(filePath)
                }
                return file
            }
            else -> {
                val file = (owner as Function0<*>).invoke() as File
                // For example, settings.preferences_pb passes this check, while settings.pb has
                // extension pb and throws IllegalStateException.
                check(file.extension == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
                return file
            }
        }
    }
}
