/*
 * Reads the installed version code and writes log lines under the AppUtils tag.
 */
package common

import android.content.Context
import android.os.Build
import android.util.Log

object AppUtils {
    @JvmStatic
    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // API 28 added longVersionCode; toInt keeps only its low 32 bits, which hold the classic
        // versionCode.
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    }

    @JvmStatic
    fun log(message: String) {
        Log.d("AppUtils", message)
    }

    @JvmStatic
    fun logError(e: Throwable) {
        // e.message may be null; Log.e still records the stack trace from e.
        Log.e("AppUtils", e.message, e)
    }
}
