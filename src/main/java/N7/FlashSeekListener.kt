/*
 * Maps seek bar progress to a speed index; a new index checks its radio button, is stored and
 * applied.
 */
package N7

import android.widget.RadioButton
import L7.FlashDialogBinding
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ColorAndBulbActivity
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.FlashSpeedSetter
import kotlin.math.roundToInt

class FlashSeekListener(
    private val binding: FlashDialogBinding,
    private val activity: ColorAndBulbActivity,
    private val speedSetter: FlashSpeedSetter,
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        val group = binding.radioGroup
        // Progress 34 gives 34 / 11 ≈ 3.09, rounded to 3, then clamped to 0..childCount-1; no
        // children gives 0.
        val index = (progress / 11f).roundToInt().coerceIn(0, (group.childCount - 1).coerceAtLeast(0))
        if (index == ScreenLightState.flashIndex || activity.isFinishing) return
        (group.getChildAt(index) as? RadioButton)?.isChecked = true
        ScreenLightState.flashIndex = index
        speedSetter.setFlashSpeed(index)
    }
}
