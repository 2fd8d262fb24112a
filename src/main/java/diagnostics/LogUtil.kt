/*
 * Logcat helpers that put TRuntime. in front of every tag, so a tag of Flash becomes
 * TRuntime.Flash.
 */
package diagnostics

import android.util.Log

object LogUtil {
    @JvmStatic
    fun tag(name: String): String = "TRuntime." + name

    @JvmStatic
    fun debug(tag: String, message: String, vararg args: Any?) {
        // A message with no arguments is logged as it is, so a stray % in it cannot make
        // String.format throw.
        Log.d(tag(tag), if (args.isEmpty()) message else String.format(message, *args))
    }

    @JvmStatic
    fun error(tag: String, message: String, e: Throwable?) {
        Log.e(tag(tag), message, e)
    }
}
