/*
 * Handles a tap on one color swatch: marks only that swatch selected, hides the wheel marker and
 * applies the swatch's color.
 */
package N7

import android.view.View
import app.viewbinding.ColorPickerBinding
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.BulbColorApplier
import flashlight.flashlightapp.ledlight.torch.view.SignatureColorView

class ColorItemClickListener(
    private val helper: ColorDialogHelper,
    private val colorViews: List<SignatureColorView>,
    private val binding: ColorPickerBinding,
    private val applier: BulbColorApplier,
    private val colors: List<Int>,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        colorViews.forEachIndexed { i, view -> view.isSelected = i == index }
        helper.selectedIndex = index
        binding.colorWheel.setMarkerVisible(false)
        // Passes -999 and the swatch index where the wheel path passes marker coordinates; colors
        // must have an entry at index.
        applier.apply(intArrayOf(-999, index), colors[index], true)
    }
}
