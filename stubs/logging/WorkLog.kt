// Stand-in for logging.WorkLog, the renamed Logger of androidx.work (writes to Logcat).
package logging

import android.util.Log

class WorkLog private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = WorkLog()

        @JvmStatic
        fun get(): WorkLog = instance
    }
}
