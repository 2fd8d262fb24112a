// Stand-in for ioutil.StreamHelper, the renamed CommonUtils stream helpers of Firebase Crashlytics (not served here).
package ioutil

import android.util.Log
import java.io.Closeable
import java.io.InputStream

object StreamHelper {
    @JvmStatic
    fun readFully(stream: InputStream?): String = stream?.bufferedReader()?.readText() ?: ""

    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
