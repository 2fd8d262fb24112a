/*
 * Handles a tap on a speed button. It checks the radio child at that index, moves the seek bar to
 * match, stores the index, and reports it.
 */
package dialogs

import android.view.View
import android.widget.RadioButton
import flashlight.flashlightapp.ledlight.torch.databinding.DialogScreenLightFlashBinding

class FlashRadioClickListener(
    private val binding: DialogScreenLightFlashBinding,
    private val index: Int,
    private val callback: (Int) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        (binding.numberRadioGroup.getChildAt(index) as? RadioButton)?.isChecked = true
        // The seek bar moves in steps of 11, so index 3 gives progress 33.
        binding.seekbar.setProgress(index * 11.0f)
        ScreenFlashDialog.selectedIndex = index
        callback(index)
    }
}
