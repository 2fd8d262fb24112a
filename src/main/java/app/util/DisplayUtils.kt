/*
 * Adds 0.5 before truncating so the result rounds; 3 dp at density 2.625 gives 8 px.
 */
package app.util

import android.content.Context

object DisplayUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
