/*
 * Handles a color chosen on the wheel: clears every swatch selection, shows the marker, applies
 * the color with the marker position and fires any pending colorLogger once.
 */
package N7

import app.viewbinding.ColorPickerBinding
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
        val picker = binding.colorWheel
        picker.setMarkerVisible(true)
        // toInt truncates the marker's float coordinates, so an x of 12.7 becomes 12.
        applier.apply(intArrayOf(picker.marker.x.toInt(), picker.marker.y.toInt()), color, true)
        helper.colorLogger?.invoke()
        helper.colorLogger = null
    }
}
