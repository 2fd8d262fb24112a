/*
 * Shows the activity's tip view, then logs a one-time constant event and a "main" category event
 * for the map guide.
 */
package app.bubble

import app.flashlight.core.EventSender
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity

class MapGuideCoroutine(private val activity: MainActivity) {
    fun run() {
        MainActivity.animateTipView(activity, true)
        EventSender.logConstantEvent(activity, "main_map_guide_first")
        EventSender.logEvent(activity, "main", "main_map_guide")
    }
}
