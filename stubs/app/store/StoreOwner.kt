// Stand-in for app.store.StoreOwner, the renamed preferencesDataStore delegate of AndroidX DataStore (not served here).
package app.store

import android.content.Context

interface StoreOwner {
    val contextSource: ContextSource

    fun storeName(): String

    interface ContextSource {
        fun context(): Context?
    }
}
