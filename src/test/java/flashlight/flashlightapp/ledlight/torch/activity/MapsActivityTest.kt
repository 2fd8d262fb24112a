package flashlight.flashlightapp.ledlight.torch.activity

import android.Manifest
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import app.bubble.MapsClickHandler
import com.google.android.gms.maps.model.LatLng
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.addBackCameraWithFlash
import flashlight.flashlightapp.ledlight.torch.torchOn
import flashlight.flashlightapp.ledlight.torch.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The screen is created but not resumed: its resume asks for the sensor service under a hidden (empty) name and
 * throws, so the compass never turns here.
 */
@RunWith(RobolectricTestRunner::class)
class MapsActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** Nothing in the code attaches the locate click handler (MapsClickHandler type 0) to a view; the test clicks it. */
    @Test
    fun theLocateClickPutsTheMarkerAtTheFixAndMovesTheCameraThere() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MapsActivity::class.java).create().get()
        idle(100)
        // Robolectric keeps location state per context, so the fix goes to the activity's manager that the code asks.
        val locationManager = activity.getSystemService(LocationManager::class.java)!!
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8584
            longitude = 2.2945
        })
        MapsClickHandler(activity, 0).onClick(activity.findViewById<View>(R.id.map)!!)
        idle(100)
        val map = field(activity.supportFragmentManager.findFragmentById(R.id.map)!!, "map")!!
        val position = field((field(map, "markers") as List<*>).single()!!, "position") as LatLng
        assertEquals(48.8584, position.latitude, 1e-9)
        assertEquals(2.2945, position.longitude, 1e-9)
        assertEquals(position, field(map, "cameraTarget"))
    }

    /** The resume throws before the posted onMapReady runs, so on the started screen no marker is ever set. */
    @Test
    fun theCompassStopsAtTheHiddenSensorServiceNameBeforeTheMapIsReady() {
        val controller = Robolectric.buildActivity(MapsActivity::class.java).create().start()
        val error = runCatching { controller.resume() }.exceptionOrNull()!!
        assertTrue(generateSequence(error) { it.cause }.any { "SensorManager" in it.message.orEmpty() })
        assertNull(field(controller.get(), "googleMaps"))
    }

    @Test
    fun theButtonsSwitchTheTorchAtTheLevelGiven() {
        val cameraManager = app.getSystemService(CameraManager::class.java)!!
        addBackCameraWithFlash(cameraManager)
        fun waitFor(on: Boolean) = waitUntil(5) { torchOn(cameraManager) == on }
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
