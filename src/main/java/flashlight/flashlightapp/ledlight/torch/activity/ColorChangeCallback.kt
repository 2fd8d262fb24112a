package flashlight.flashlightapp.ledlight.torch.activity

import config.ScreenLightConfig

class ColorChangeCallback(private val activity: ScreenLightActivity) {
    fun apply(position: IntArray, color: Int, save: Boolean) {
        activity.getBinding2().colorPlate.setBackgroundColor(color)
        if (save) {
            ScreenLightConfig.screenColor = color
            ScreenLightConfig.pickerPosition = position
        }
    }
}
