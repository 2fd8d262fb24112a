// Stand-in for paths.ErrorWrapper, the renamed pigeon error wrapper of the Flutter path_provider plugin (not served here).
package paths

import android.util.Log

object ErrorWrapper {
    @JvmStatic
    fun wrap(exception: Throwable): ArrayList<Any?> =
        arrayListOf(exception.toString(), exception.javaClass.simpleName, "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
}
