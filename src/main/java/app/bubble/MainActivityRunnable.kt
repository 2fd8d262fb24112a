/*
 * Runs one of two main-screen actions picked by type: type 0 applies the activity's current flash
 * level and on state through FlashingHelper, and any other type clears the seek-touch flag and
 * re-enables the seek bar.
 */
package app.bubble

import app.flashing.FlashingHelper
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity

class MainActivityRunnable(private val activity: MainActivity, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> FlashingHelper.handleFlashByLevel(activity, activity.level, activity.lightOn)
            else -> {
                activity.seekTouched = false
                activity.binding.seekLayout.seekBar.isEnabled = true
            }
        }
    }
}
