/*
 * Stores the attaching context as hostListener when it implements HostCallback; otherwise
 * hostListener keeps whatever value it already had.
 */
package app.base

import android.content.Context

abstract class ActivityAwareFragment : FragmentManagerHost() {
    var hostListener: HostCallback? = null
        get() = field
        set(p) {
            field = p
        }
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HostCallback) {
            hostListener = context
        }
    }
    final override fun onDetach() {
        super.onDetach()
    }

    interface HostCallback
}
