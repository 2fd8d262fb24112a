/*
 * Turns seek bar progress back into a speed index and keeps the radio group in step, reporting
 * only when the index changes.
 */
package dialogs

import android.app.Activity
import android.widget.RadioButton
import flashlight.flashlightapp.ledlight.torch.databinding.DialogScreenLightFlashBinding
import kotlin.math.roundToInt

class FlashSeekChangeListener(
    private val binding: DialogScreenLightFlashBinding,
    private val activity: Activity,
    private val callback: (Int) -> Unit,
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        val group = binding.numberRadioGroup
        // Progress is divided by 11, rounded, and clamped to the children: 30 gives 2.73, which
        // rounds to 3; with six children, 70 gives 6, which is clamped to 5.
        val index = (progress / 11f).roundToInt().coerceIn(0, group.childCount - 1)
        // Dragging within one step returns here, so the callback fires once for each change of
        // index.
        if (index == ScreenFlashDialog.selectedIndex) return
        (group.getChildAt(index) as? RadioButton)?.isChecked = true
        ScreenFlashDialog.selectedIndex = index
        callback(index)
    }
}
