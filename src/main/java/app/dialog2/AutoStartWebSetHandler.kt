/*
 * Callback passed to a LiveData observe call that sends the "autoStart_web_set" event for any
 * non-null result.
 */
package app.dialog2

import app.flashlight.core.EventSender

class AutoStartWebSetHandler(private val dialog: PermissionKeepWorkingDialog):
    Function1<Int?, Unit> {
    override fun invoke(value: Int?) {
        if (value != null)
        EventSender.sendMainEvent(dialog.activity,"autoStart_web_set")
    }
}
