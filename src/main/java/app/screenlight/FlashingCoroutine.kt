package app.screenlight

import app.flashlight.core.MainThreadRunner

import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ColorAndBulbActivity

import kotlinx.coroutines.delay

import app.prefs.ThemeColors

/**
 * Switches between the theme color and the default color every animationDuration while visible,
 * and always ends on the theme color.
 */
suspend fun ColorAndBulbActivity.flashing(){
    if(isVisible) {
        MainThreadRunner.runOnMainThread {
            binding.flashView.setBackgroundColor(if (is_bulb) ThemeColors.secondaryColor else ThemeColors.primaryColor)
        }
        delay(animationDuration)
        while (isVisible) {
            MainThreadRunner.runOnMainThread {
                binding.flashView.setBackgroundColor(defaultColor)
            }
            delay(animationDuration)
            // Checked mid-cycle so a hidden activity stops after at most one more delay.
            if (!isVisible) break
            MainThreadRunner.runOnMainThread {
                binding.flashView.setBackgroundColor(if (is_bulb) ThemeColors.secondaryColor else ThemeColors.primaryColor)
            }
            delay(animationDuration)
        }
    }
    MainThreadRunner.runOnMainThread {
        binding.flashView.setBackgroundColor(if (is_bulb) ThemeColors.secondaryColor else ThemeColors.primaryColor)
    }
}
