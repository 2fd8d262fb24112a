/*
 * Runs a deep-link action on MainActivity: it marks the deep link handled, then either sends the
 * home notification event or clicks the matching tab, returning that click's result or Unit.
 */
package app.bubble

import app.flashlight.core.EventSender
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import utils.DeepLinkState

class DeepLinkNavigator(val action: String, val activity: MainActivity) : () -> Any {
    override fun invoke(): Any {
        // Set before matching, so even an unknown action counts as handled.
        DeepLinkState.isDeepLinkHandled = true
        return when (action) {
            "goto_home" -> {
                EventSender.sendPermanentNotibarShow(activity, "goto_home")
                Unit
            }
            "goto_screen_light" -> activity.binding.screenLightTab.performClick()
            "goto_morse" -> activity.binding.morseTab.performClick()
            "goto_flash_alert" -> activity.binding.flashAlertTab.performClick()
            "goto_settings" -> activity.binding.settingsTab.performClick()
            else -> Unit
        }
    }
}
