/*
 * Int? callback that logs a fixed event through EventSender when given a selection.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import app.flashlight.core.EventSender

class BackRunFaqSetLogger(private val activity: FlashAlertGuideActivity) : Function1<Int?, Unit> {
    override fun invoke(selected: Int?) {
        // Any non-null value, 0 included, triggers the event; null sends nothing.
        selected?.let {
            EventSender.sendMainEvent(activity, "FAQ_backRun_web_set")
        }
    }

}
