/*
 * Shows the view, or sets it to GONE so it takes no layout space.
 */
package ui

import android.view.View

fun View.showDivider(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
