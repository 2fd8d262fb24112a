/*
 * Switches the torch on for FlashingHelper's current mode and reports the result to the flash
 * listener.
 */
package app.flashing

import android.content.Context
import app.logging.Logger

fun flashTurnOn(context: Context) {
    Logger.forest.setTag("FlashingHelperDetail")
    Logger.forest.logVerbose("flashTurnOn")
    try {
        FlashingHelper.getCameraManager(context)?.setTorchMode(
            FlashingHelper.currentMode,
            true
        )
        // Also runs when no camera manager is returned, so the listener hears true without a torch
        // change.
        FlashingHelper.flashListener?.invoke(true)
    } catch (e: Exception) {
        e.printStackTrace()
        // A failed torch call reports false instead.
        FlashingHelper.flashListener?.invoke(false)
    }
}
