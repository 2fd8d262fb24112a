/*
 * Applies a color and brightness from the color dialog: it paints the color plate, stores the
 * brightness on the activity, and sets the window brightness.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import utils.BrightnessUtils

class ColorChangeCallback(private val activity: ScreenLightActivity) : (Int, Int) -> Unit {
    override fun invoke(color: Int, brightness: Int) {
        activity.binding.colorPlate.setBackgroundColor(color)
        activity.brightness = brightness
        BrightnessUtils.setWindowBrightness(activity, brightness)
    }
}
