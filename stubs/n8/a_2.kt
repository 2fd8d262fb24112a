// Stand-in for n8.a_2, the R8-renamed pigeon Messages of the Flutter path_provider plugin (not served here).
package n8

object a_2 {
    @JvmStatic
    fun a(exception: Throwable): ArrayList<Any?> {
        val errorList = ArrayList<Any?>(3)
        errorList.add(exception.toString())
        errorList.add(exception.javaClass.simpleName)
        errorList.add("Cause: " + exception.cause + ", Stacktrace: " + android.util.Log.getStackTraceString(exception))
        return errorList
    }
}
