/*
 * Drives the camera torch through CameraManager. findFlashCameraId picks the first camera that
 * reports a flash unit and caches its id in cameraId. setTorch switches that camera and records
 * the new state in isTorchOn. Once registered with the manager, torchCallback keeps isTorchOn in
 * step with changes made elsewhere. isTorchCallbackRegistered is not read or written here.
 */
package flash

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log

object FlashController {
    @JvmStatic
    var cameraId: String? = null

    @JvmStatic
    var isTorchCallbackRegistered: Boolean = false

    @JvmStatic
    var isTorchOn: Boolean = false
        private set

    @JvmStatic
    val torchCallback: CameraManager.TorchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(id: String, enabled: Boolean) {
            // Before any id is cached, a torch event from any camera updates the state.
            if (cameraId == null || cameraId == id) isTorchOn = enabled
        }

        override fun onTorchModeUnavailable(id: String) {
            // Unavailability counts only for the cached camera, and it is treated as off.
            if (cameraId == id) isTorchOn = false
        }
    }

    @JvmStatic
    fun getCameraManager(context: Context): CameraManager? =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager?

    @JvmStatic
    fun findFlashCameraId(context: Context): String? {
        // A cached id is returned without querying the cameras again.
        cameraId?.let { return it }
        val manager = getCameraManager(context) ?: return null
        for (id in manager.cameraIdList) {
            // The key can be absent and read as null, so only an explicit true selects a camera.
            if (manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                cameraId = id
                return id
            }
        }
        return null
    }

    @JvmStatic
    fun setTorch(context: Context, on: Boolean): Boolean {
        val manager = getCameraManager(context) ?: return false
        val id = findFlashCameraId(context) ?: return false
        return try {
            // setTorchMode throws when the camera is busy or unavailable; that case is logged and
            // returns false, and isTorchOn keeps its old value.
            manager.setTorchMode(id, on)
            isTorchOn = on
            true
        } catch (e: Exception) {
            Log.e("FlashController", "setTorchMode failed", e)
            false
        }
    }

    @JvmStatic
    fun reportNoFlash(context: Context) {
        Log.w("FlashController", "no camera flash on " + android.os.Build.MODEL)
        context.getSharedPreferences("flash_controller", Context.MODE_PRIVATE).edit().putBoolean("no_flash", true).apply()
    }
}
