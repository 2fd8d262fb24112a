// Stand-in for crashlog.CrashLogger, the renamed Logger of Firebase Crashlytics (writes to Logcat).
package crashlog

import android.util.Log

class CrashLogger private constructor() {
    fun debug(message: String) {
        Log.d("FirebaseCrashlytics", message)
    }

    fun warn(message: String, throwable: Throwable?) {
        Log.w("FirebaseCrashlytics", message, throwable)
    }

    companion object {
        @JvmField
        val instance: CrashLogger = CrashLogger()
    }
}
