/*
 * A single lazily created logger that writes each message at debug level under the "Lifecycle"
 * tag.
 */
package app.status

import android.util.Log

class LifecycleLogger private constructor() {
    fun log(message: String) {
        Log.d("Lifecycle", message)
    }

    companion object {
        private val shared by lazy { LifecycleLogger() }

        @JvmStatic
        fun getInstance(): LifecycleLogger = shared
    }
}
