package N7

import L7.ColorPickerBinding
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.BulbColorApplier
import flashlight.flashlightapp.ledlight.torch.view.SignatureColorView

class ColorPickerListener(
    private val helper: ColorDialogHelper,
    private val colorViews: List<SignatureColorView>,
    private val binding: ColorPickerBinding,
    private val applier: BulbColorApplier,
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        colorViews.forEach { it.isSelected = false }
        helper.selectedIndex = -1
        val picker = binding.colorPicker
        picker.setMarkerVisible(true)
        applier.apply(intArrayOf(picker.marker.x.toInt(), picker.marker.y.toInt()), color, true)
        helper.colorLogger?.invoke()
        helper.colorLogger = null
    }
}
