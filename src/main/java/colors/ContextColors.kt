/*
 * Resolves a color resource through Context.getColor, which applies the context's theme.
 */
package colors

import android.content.Context

object ContextColors {
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = context.getColor(resId)
}
