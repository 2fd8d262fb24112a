/*
 * Takes the view as an argument and forwards to the extension form.
 */
package extensions

import android.view.View

fun setDebouncedClickListener(view: View, interval: Long, action: (View) -> Unit) {
    view.setDebouncedClickListener(interval, action)
}
