/*
 * Called with a color from the free color picker. It deselects every preset swatch, sets
 * selectedIndex to -1 so that no swatch counts as chosen, shows the indicator, and saves the color
 * and where the indicator sits.
 */
package dialogs

import android.widget.TextView
import config.ScreenLightConfig
import flashlight.flashlightapp.ledlight.torch.databinding.DialogScreenLightColorBinding

class ColorPickerSelectedListener(
    private val helper: ScreenColorDialog,
    private val colorViews: List<TextView>,
    private val binding: DialogScreenLightColorBinding,
    private val callback: (Int, Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        colorViews.forEach { it.isSelected = false }
        helper.selectedIndex = -1
        val picker = binding.colorPicker
        picker.showIndicator(true)
        ScreenLightConfig.screenColor = color
        // The coordinates are truncated to Int, so an x of 120.7 is stored as 120.
        ScreenLightConfig.pickerPosition = intArrayOf(picker.indicator.x.toInt(), picker.indicator.y.toInt())
        callback(color, helper.luminanceBar?.progress ?: ScreenLightConfig.screenBrightness)
    }
}
