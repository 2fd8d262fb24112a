/*
 * Forwards to setDebouncedClickListener with the interval and action it is given.
 */
package ext

import android.view.View
import extensions.setDebouncedClickListener

fun View.setDebouncedClick(interval: Long, action: (View) -> Unit) = setDebouncedClickListener(interval, action)
