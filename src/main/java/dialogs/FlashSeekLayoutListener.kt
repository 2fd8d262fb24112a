/*
 * Once the radio group has been laid out, gives the seek bar the group's measured width so that
 * both span the same distance.
 */
package dialogs

import android.app.Activity
import android.view.ViewTreeObserver
import flashlight.flashlightapp.ledlight.torch.databinding.DialogScreenLightFlashBinding

class FlashSeekLayoutListener(
    private val activity: Activity,
    private val binding: DialogScreenLightFlashBinding,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val group = binding.numberRadioGroup
        // The listener removes itself on its first call, so the width is copied once and later
        // layout passes leave it alone.
        group.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val params = binding.seekbar.layoutParams
        params.width = group.width
        binding.seekbar.layoutParams = params
    }
}
