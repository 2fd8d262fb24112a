/*
 * Extension alias that passes interval and action straight to setDebouncedClickListener.
 */
package click

import android.view.View
import extensions.setDebouncedClickListener

fun View.debouncedClick(interval: Long, action: (View) -> Unit) = setDebouncedClickListener(interval, action)
