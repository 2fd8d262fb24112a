package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import app.prefs.ThemeColors

class BulbColorApplier(private val activity: ColorAndBulbActivity) {

    /**
     * The preview always takes color c. Only when z is true are c and d stored: in the secondary
     * slots in bulb mode, otherwise in the primary ones.
     */
    fun apply(d: IntArray, c: Int, z: Boolean) {
        activity.binding.colorView.setBackgroundColor(c)
        if (z) {
            if (activity.is_bulb) {
                ThemeColors.secondaryColor = c
            } else {
                ThemeColors.primaryColor = c
            }
            if (activity.is_bulb) {
                ThemeColors.secondaryColorStates = d
            } else {
                ThemeColors.primaryColorStates = d
            }
            activity.isColorShown = true
        }
    }
}
