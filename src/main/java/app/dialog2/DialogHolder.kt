/*
 * Process-wide slot for one dialog, null until something assigns it.
 */
package app.dialog2

import android.app.Dialog

object DialogHolder {
    @JvmStatic
    var dialog: Dialog? = null
}
