package app.ads

import android.content.Context

class AdServiceHolder private constructor() {
    fun initialize(context: Context, callback: AdDebugCallback) {
        AdInitializer.initialize(context)
        callback.onResult(null)
    }

    companion object {
        private val instance by lazy { AdServiceHolder() }

        @JvmStatic
        fun getInstance(): AdServiceHolder = instance
    }
}
