/*
 * Another name for setDebouncedClickListener; it passes the same interval and action through.
 */
package ext

import android.view.View
import extensions.setDebouncedClickListener

fun View.clickWithDebounce(interval: Long, action: (View) -> Unit) = setDebouncedClickListener(interval, action)
