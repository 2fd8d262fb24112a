/*
 * Shorter name forwarding the delay and action to setDebouncedClickListener.
 */
package app.extensions

import android.view.View
import extensions.setDebouncedClickListener

fun View.onSingleClick(delayed: Long, action: (View) -> Unit) = setDebouncedClickListener(delayed, action)
