/*
 * One-shot layout listener that, once the level track is measured, pads the level items on the
 * left and right by half of a tenth of the track's width.
 */
package app.bubble

import android.view.ViewTreeObserver

import flashlight.flashlightapp.ledlight.torch.activity.MainActivity

class PaddingLayoutListener(private val activity: MainActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = activity.binding
        // Removed first so the padding is computed once; setPadding requests another layout, which
        // would otherwise call this again.
        binding.levelSelector.levelTrack.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Integer division: for example, a width of 1080 gives 1080 / 10 / 2 = 54 px per side, and
        // widths under 20 give 0.
        val padding = (binding.levelSelector.levelTrack.measuredWidth / 10 / 2)
        binding.levelSelector.levelItems.setPadding(padding, 0, padding, 0)
    }
}
