/*
 * Switches the torch off for FlashingHelper's current mode and reports false to the flash listener
 * in every case, even when the torch call throws or no camera manager is returned.
 */
package app.flashing

import android.content.Context
import app.logging.Logger

fun flashTurnOff(context: Context) {
    Logger.forest.setTag("FlashingHelperDetail")
    Logger.forest.logVerbose("flashTurnOff")
    try {
        FlashingHelper.getCameraManager(context)?.setTorchMode(
            FlashingHelper.currentMode,
            false
        )
        FlashingHelper.flashListener?.invoke(false)
    } catch (e: Exception) {
        e.printStackTrace()
        FlashingHelper.flashListener?.invoke(false)
    }
}
