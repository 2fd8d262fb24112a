package flashlight.flashlightapp.ledlight.torch

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import java.time.Duration

/** Gives the host a back camera "0" with a flash unit, as a phone would; each torch change goes to [onChange]. */
fun addBackCameraWithFlash(cameraManager: CameraManager, onChange: (Boolean) -> Unit = {}) {
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
        set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
    }
    cameraManager.registerTorchCallback(object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) = onChange(enabled)
    }, null)
    Shadow.extract<ShadowCameraManager>(cameraManager).addCamera("0", characteristics)
}

/** Whether camera "0" is lit; false where the host has no such camera. */
fun torchOn(cameraManager: CameraManager) =
    runCatching { Shadow.extract<ShadowCameraManager>(cameraManager).getTorchMode("0") }.getOrDefault(false)

/** The flash engine drives the torch from its own worker threads with real delays: lets the main looper run until [condition] holds. */
fun waitUntil(seconds: Long, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}
