/*
 * Callback passed to a LiveData observe call that sends "backRun_web_show" only for true; null and
 * false are ignored.
 */
package app.dialog2

import app.flashlight.core.EventSender

class BackRunWebShowHandler(private val dialog: PermissionKeepWorkingDialog):
    Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        if (value != null && value)
        EventSender.sendMainEvent(dialog.activity,"backRun_web_show")
    }
}
