/*
 * Records each camera's availability from CameraManager callbacks in a map, while start only sets
 * an independent started flag. init registers the callback and returns early when the camera
 * service is missing. Before init runs, and for any ID never reported, isAvailable returns true.
 */
package camera

import android.content.Context
import android.hardware.camera2.CameraManager

object CameraStatusManager {
    @JvmStatic
    var started: Boolean = false
        private set

    private val availability = HashMap<String, Boolean>()

    private val callback = object : CameraManager.AvailabilityCallback() {
        override fun onCameraAvailable(cameraId: String) {
            availability[cameraId] = true
        }

        override fun onCameraUnavailable(cameraId: String) {
            availability[cameraId] = false
        }
    }

    @JvmStatic
    fun start() {
        started = true
    }

    @JvmStatic
    fun init(context: Context) {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager? ?: return
        // A null handler delivers the callbacks on the calling thread's looper.
        manager.registerAvailabilityCallback(callback, null)
    }

    @JvmStatic
    fun isAvailable(cameraId: String): Boolean = availability[cameraId] ?: true
}
