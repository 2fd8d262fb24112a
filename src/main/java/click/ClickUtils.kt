/*
 * Java-callable entry that forwards a throttled click setup to the extensions debounced listener.
 */
package click

import android.view.View
import extensions.setDebouncedClickListener

object ClickUtils {
    @JvmStatic
    fun setThrottleClick(view: View, intervalMs: Long, action: (View) -> Unit) = view.setDebouncedClickListener(intervalMs, action)
}
