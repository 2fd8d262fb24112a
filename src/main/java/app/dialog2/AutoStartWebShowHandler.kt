/*
 * Callback passed to a LiveData observe call that sends "autoStart_web_show" only for true; null
 * and false are ignored.
 */
package app.dialog2

import app.flashlight.core.EventSender

class AutoStartWebShowHandler(private val dialog: PermissionKeepWorkingDialog):
    Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        if (value != null && value)
        EventSender.sendMainEvent(dialog.activity,"autoStart_web_show")
    }
}
