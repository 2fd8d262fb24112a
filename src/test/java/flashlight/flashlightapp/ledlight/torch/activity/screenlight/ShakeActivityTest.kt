/*
 * Feeds fake accelerometer readings to the shake screen and checks that only movement changes its
 * colour. feel() takes values in units of g, scales them to m/s² and sends one event to every
 * registered listener. shownColour() then polls for up to about half a second for a colour other
 * than black.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class ShakeActivityTest {
    // The phone has an accelerometer.
    private val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * A shadow accelerometer added to the application's SensorManager, so the activity finds one
     * when it registers.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensors).addSensor(it) }

    private fun ShakeActivity.feel(vararg g: Float) = shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(g.map { it * SensorManager.GRAVITY_EARTH }.toFloatArray()).build()
    )

    /** The colour that the screen fades from, once the shake loop has drawn it. */
    private fun ShakeActivity.shownColour(): Int? {
        repeat(50) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            // The colour is the first layer of the background's TransitionDrawable, and black or a
            // missing layer counts as nothing shown.
            val color = ((binding.relativeLayout.background as? TransitionDrawable)?.getDrawable(0) as? ColorDrawable)?.color
            if (color != null && color != Color.BLACK) return color
        }
        return null
    }

    @Test
    fun aShakeChangesTheColourButAPhoneLyingStillDoesNot() {
        val activity = Robolectric.buildActivity(ShakeActivity::class.java).setup().get()
        // Lying flat, the reading totals 1 g. The shake reading is sqrt(1.5² + 1²), about 1.8 g.
        activity.feel(0f, 0f, 1f)
        assertNull(activity.shownColour())
        activity.feel(1.5f, 0f, 1f)
        assertNotEquals(null, activity.shownColour())
    }
}
