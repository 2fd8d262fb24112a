/*
 * Logs the color palette screen as two events when invoked: a constant first-time event, then one
 * under the screen_light category.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import app.flashlight.core.EventSender

class ColorPaletteLogger(private val activity: ColorAndBulbActivity) : Function0<Unit> {

    override fun invoke() {
        EventSender.logConstantEvent(activity, "screen_colorPalette_first")
        EventSender.logEvent(activity, "screen_light", "screen_colorPalette")
    }
}
