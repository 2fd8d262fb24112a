/*
 * Guard helpers: checkMainThread throws on any thread whose looper is not the main one, including
 * threads with no looper, and the null checks return non-null values unchanged.
 */
package checks

import android.os.Looper

object Checks {
    @JvmStatic
    fun checkMainThread(message: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw IllegalStateException(message)
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException()
}
