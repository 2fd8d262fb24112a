/*
 * Handles a tap on one preset color swatch. It marks only that swatch as selected, hides the
 * free-picker indicator, saves the color and the swatch position to ScreenLightConfig, and reports
 * the color with the current brightness.
 */
package dialogs

import android.view.View
import android.widget.TextView
import config.ScreenLightConfig
import flashlight.flashlightapp.ledlight.torch.databinding.DialogScreenLightColorBinding

class ColorItemClickListener(
    private val helper: ScreenColorDialog,
    private val colorViews: List<TextView>,
    private val binding: DialogScreenLightColorBinding,
    private val callback: (Int, Int) -> Unit,
    private val colorList: List<Int>,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clearing every swatch first leaves exactly one selected, even after an earlier tap.
        colorViews.forEach { it.isSelected = false }
        colorViews[index].isSelected = true
        helper.selectedIndex = index
        binding.colorPicker.showIndicator(false)
        val color = colorList[index]
        ScreenLightConfig.screenColor = color
        // This stores the swatch index in the second slot, not indicator coordinates as a picker
        // choice does.
        ScreenLightConfig.pickerPosition = intArrayOf(-999, index)
        callback(color, helper.luminanceBar?.progress ?: ScreenLightConfig.screenBrightness)
    }
}
