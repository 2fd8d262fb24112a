package N7

import L7.ColorPickerBinding
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.BulbColorApplier
import flashlight.flashlightapp.ledlight.torch.view.ColorPicker
import flashlight.flashlightapp.ledlight.torch.view.SignatureColorView

class ColorPickerListener(
    private val helper: ColorDialogHelper,
    private val colorViews: List<SignatureColorView>,
    private val binding: ColorPickerBinding,
    private val applier: BulbColorApplier,
) : ColorPicker.OnColorSelectedListener {
    override fun onColorSelected(color: Int, position: IntArray, finished: Boolean) {
        colorViews.forEach { it.isSelected = false }
        helper.selectedIndex = -1
        binding.colorPicker.setMarkerVisible(true)
        applier.apply(position, color, finished)
        if (finished) {
            helper.colorLogger?.invoke()
        }
    }
}
