/*
 * Builds an event name from the activity's flashIndex and logs it twice: once with the _first
 * suffix as a constant event, then without it under the screen_light category.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import app.flashlight.core.EventSender

class FlashModeLogger(private val activity: ColorAndBulbActivity) : Function0<Unit> {

    override fun invoke() {
        val stringBuilder = StringBuilder("")
        if (activity.flashIndex == 0) {
            stringBuilder.append("screen_flash_default")
        } else {
            stringBuilder.append("screen_flash_")
            stringBuilder.append(activity.flashIndex)
        }
        stringBuilder.append("_first")
        EventSender.logConstantEvent(activity, stringBuilder.toString())
        // For flashIndex 3 this logs screen_flash_3_first, then screen_flash_3; for index 0 it
        // logs screen_flash_default_first, then screen_flash_default.
        EventSender.logEvent(activity, "screen_light", stringBuilder.toString().replace("_first", ""))
    }
}
