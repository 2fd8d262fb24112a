/*
 * Same-named forwarder; the import alias keeps the call from resolving to this function itself.
 */
package clicks

import android.view.View
import extensions.setDebouncedClickListener as debounce

fun View.setDebouncedClickListener(interval: Long, action: (View) -> Unit) = debounce(interval, action)
