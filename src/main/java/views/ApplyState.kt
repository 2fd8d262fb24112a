/*
 * Sets a view's enabled and selected flags together, always to the same value.
 */
package views

import android.view.View

fun View.applyState(enabled: Boolean) {
    isEnabled = enabled
    isSelected = enabled
}
