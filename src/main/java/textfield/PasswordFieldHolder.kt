/*
 * Open base class holding an optional EditText; refresh does nothing unless a subclass overrides
 * it.
 */
package textfield

import android.widget.EditText

open class PasswordFieldHolder {
    var passwordView: EditText? = null

    open fun refresh() {}
}
