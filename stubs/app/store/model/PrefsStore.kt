// Stand-in for app.store.model.PrefsStore, the renamed PreferenceDataStore of AndroidX DataStore (not served here).
package app.store.model

import app.store.core.SingleProcessStore

class PrefsStore(@JvmField val delegate: SingleProcessStore)
