/*
 * A lazily created single instance whose initialize runs AdInitializer, then reports a null error
 * to the callback.
 */
package app.ads

import android.content.Context

class AdServiceHolder private constructor() {
    fun initialize(context: Context, callback: AdDebugCallback) {
        AdInitializer.initialize(context)
        callback.onResult(null)
    }

    companion object {
        private val shared by lazy { AdServiceHolder() }

        @JvmStatic
        fun getInstance(): AdServiceHolder = shared
    }
}
