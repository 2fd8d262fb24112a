package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import app.prefs.ThemeColors

class BulbColorApplier(private val activity: ColorAndBulbActivity) {

    /**
     * The preview always takes color. Only when store is true are color and colorStates stored: in
     * the secondary slots in bulb mode, otherwise in the primary ones.
     */
    fun apply(colorStates: IntArray, color: Int, store: Boolean) {
        activity.binding.colorView.setBackgroundColor(color)
        if (store) {
            if (activity.isBulb) {
                ThemeColors.secondaryColor = color
            } else {
                ThemeColors.primaryColor = color
            }
            if (activity.isBulb) {
                ThemeColors.secondaryColorStates = colorStates
            } else {
                ThemeColors.primaryColorStates = colorStates
            }
            activity.isColorShown = true
        }
    }
}
