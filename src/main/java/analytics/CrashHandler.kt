/*
 * Uncaught exception handler that logs the thread, package and stack trace, then passes the
 * exception on to the default handler that was set when this object was built.
 */
package analytics

import android.content.Context
import android.util.Log

class CrashHandler(private val context: Context) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.e("CrashHandler", "uncaught in " + t.name + " (" + context.packageName + ")", e)
        previous?.uncaughtException(t, e)
    }
}
