/*
 * Forwards camera torch on/off changes to FlashingHelper.flashListener after logging them, except
 * that while FlashingHelper.flashEnabled is set one change is swallowed and the flag is cleared.
 */
package app.flashing

import android.hardware.camera2.CameraManager
import app.logging.Logger

class FlashTorchCallback : CameraManager.TorchCallback() {
    override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
        super.onTorchModeChanged(cameraId, enabled)
        if (FlashingHelper.flashEnabled) {
            FlashingHelper.flashEnabled = false
            return
        }
        Logger.forest.run {
            setTag("FlashingHelperDetail")
            logVerbose("onTorchModeChange: enable = $enabled")
        }
        FlashingHelper.flashListener?.onTorchModeChanged(enabled)
    }
}
