/*
 * Throttle-named form of setDebouncedClickListener with the same interval and action.
 */
package ext

import android.view.View
import extensions.setDebouncedClickListener

fun View.throttleClick(interval: Long, action: (View) -> Unit) = setDebouncedClickListener(interval, action)
