/*
 * Once, on the first layout, pads both ends of the seek bar by half of the group width divided by
 * the child count.
 */
package N7

import android.view.ViewTreeObserver
import L7.FlashDialogBinding
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ColorAndBulbActivity

class FlashLayoutListener(
    private val binding: FlashDialogBinding,
    private val activity: ColorAndBulbActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val group = binding.radioGroup
        // Removed first so later layouts do not repeat the work.
        group.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val count = group.childCount
        // Zero children would divide by zero.
        if (count == 0 || activity.isFinishing) return
        // Width 600 with 5 children gives 60 px per side.
        val padding = group.width / count / 2
        binding.seekBar.setPadding(padding, binding.seekBar.paddingTop, padding, binding.seekBar.paddingBottom)
    }
}
