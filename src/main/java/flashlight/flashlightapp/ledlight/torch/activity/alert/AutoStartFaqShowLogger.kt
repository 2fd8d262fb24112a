/*
 * Boolean? callback that logs a fixed show event through EventSender, using the activity as
 * context.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import app.flashlight.core.EventSender

class AutoStartFaqShowLogger(private val activity: FlashAlertGuideActivity) : Function1<Boolean?, Unit> {
    override fun invoke(shown: Boolean?) {
        // Only true sends; false and null are both ignored.
        if (shown == true){
            EventSender.sendMainEvent(activity, "FAQ_autoStart_web_show")
        }
    }

}
