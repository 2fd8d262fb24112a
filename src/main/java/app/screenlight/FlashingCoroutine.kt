package app.screenlight

import app.flashlight.core.MainThreadRunner

import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ColorAndBulbActivity

import kotlinx.coroutines.delay

import app.prefs.ThemeColors

/**
 * Switches between the theme color and the default color every flashInterval while flashing,
 * and always ends on the theme color.
 */
suspend fun ColorAndBulbActivity.flashing(){
    if(isFlashing) {
        MainThreadRunner.runOnMainThread {
            binding.flashView.setBackgroundColor(if (isBulb) ThemeColors.secondaryColor else ThemeColors.primaryColor)
        }
        delay(flashInterval)
        while (isFlashing) {
            MainThreadRunner.runOnMainThread {
                binding.flashView.setBackgroundColor(defaultColor)
            }
            delay(flashInterval)
            // Checked mid-cycle so a stopped flash ends after at most one more delay.
            if (!isFlashing) break
            MainThreadRunner.runOnMainThread {
                binding.flashView.setBackgroundColor(if (isBulb) ThemeColors.secondaryColor else ThemeColors.primaryColor)
            }
            delay(flashInterval)
        }
    }
    MainThreadRunner.runOnMainThread {
        binding.flashView.setBackgroundColor(if (isBulb) ThemeColors.secondaryColor else ThemeColors.primaryColor)
    }
}
