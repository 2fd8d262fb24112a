/*
 * Converts dp to pixels rounded to nearest: 10 dp at density 2.625 is 26.25, plus 0.5 gives 26.75,
 * which becomes 26.
 */
package utils

import android.content.Context

object StatusBarController {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
