/*
 * Converts dp to pixels by display density, without rounding, and logs a throwable's message and
 * stack trace under the tag AppUtils.
 */
package utils

import android.content.Context
import android.util.Log

object AppUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun logError(e: Throwable) {
        Log.e("AppUtils", e.message, e)
    }
}
