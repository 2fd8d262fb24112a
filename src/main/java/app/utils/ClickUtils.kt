/*
 * Forwards a throttled click listener, with the same interval, to the setDebouncedClickListener
 * extension.
 */
package app.utils

import android.view.View
import extensions.setDebouncedClickListener

object ClickUtils {
    @JvmStatic
    fun setOnThrottledClickListener(view: View, intervalMs: Long, action: (View) -> Unit) = view.setDebouncedClickListener(intervalMs, action)
}
