/*
 * Another name for setDebouncedClickListener that passes the interval and action through
 * unchanged.
 */
package util

import android.view.View
import extensions.setDebouncedClickListener

fun View.setOnThrottledClickListener(interval: Long, action: (View) -> Unit) = setDebouncedClickListener(interval, action)
