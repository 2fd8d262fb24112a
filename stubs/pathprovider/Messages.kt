// Stand-in for the Flutter path_provider plugin's pigeon Messages, renamed (not served here).
package pathprovider

object Messages {
    @JvmStatic
    fun wrapError(exception: Throwable): ArrayList<Any?> =
        arrayListOf(exception.toString(), exception.javaClass.simpleName, "Cause: " + exception.cause + ", Stacktrace: " + android.util.Log.getStackTraceString(exception))
}
