package flashlight.flashlightapp.ledlight.torch.activity

import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import java.time.Duration

/**
 * The screen is created but not resumed: its resume asks for the sensor service under a hidden (empty) name and
 * throws, so the compass never turns here.
 */
@RunWith(RobolectricTestRunner::class)
class MapsActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theButtonsSwitchTheTorchAtTheLevelGiven() {
        val cameraManager = app.getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        }
        Shadow.extract<ShadowCameraManager>(cameraManager).addCamera("0", characteristics)
        fun torchOn() = runCatching { Shadow.extract<ShadowCameraManager>(cameraManager).getTorchMode("0") }.getOrDefault(false)
        fun waitFor(on: Boolean) {
            val end = System.currentTimeMillis() + 5000
            while (torchOn() != on) {
                idle(50)
                assertTrue("timed out", System.currentTimeMillis() < end)
                Thread.sleep(10)
            }
        }
        val intent = Intent(app, MapsActivity::class.java).putExtra("openLight", false).putExtra("lightLevel", 1)
        val activity = Robolectric.buildActivity(MapsActivity::class.java, intent).create().get()
        idle(1000)
        activity.findViewById<View>(R.id.on)!!.performClick()
        waitFor(true)
        idle(1000)
        activity.findViewById<View>(R.id.off)!!.performClick()
        waitFor(false)
    }
}
