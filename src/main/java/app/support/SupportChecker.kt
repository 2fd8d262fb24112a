/*
 * A single lazy instance that runs a check task synchronously on the caller's thread. log writes
 * debug messages under the "IapManager" tag and ignores its context.
 */
package app.support

import android.content.Context
import android.util.Log

class SupportChecker private constructor() {
    fun execute(context: Context, task: SupportCheckTask) {
        task.run()
    }

    companion object {
        private val checker by lazy { SupportChecker() }

        @JvmStatic
        fun instance(): SupportChecker = checker

        @JvmStatic
        fun log(context: Context, message: String) {
            Log.d("IapManager", message)
        }
    }
}
