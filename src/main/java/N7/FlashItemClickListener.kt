/*
 * Handles a tap on speed option index: checks its radio button, moves the seek bar to index times
 * 11 (index 3 gives 33), stores the index and applies it.
 */
package N7

import android.view.View
import android.widget.RadioButton
import L7.FlashDialogBinding
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.FlashSpeedSetter

class FlashItemClickListener(
    private val binding: FlashDialogBinding,
    private val index: Int,
    private val speedSetter: FlashSpeedSetter,
) : View.OnClickListener {
    override fun onClick(v: View) {
        (binding.radioGroup.getChildAt(index) as? RadioButton)?.isChecked = true
        binding.seekBar.setProgress(index * 11.0f)
        ScreenLightState.flashIndex = index
        speedSetter.setFlashSpeed(index)
    }
}
