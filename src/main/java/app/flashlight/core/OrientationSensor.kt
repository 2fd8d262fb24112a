/*
 * Computes a compass azimuth from accelerometer and magnetometer readings and reports it to a
 * single stored callback. startOrientationUpdates registers this object for both sensors, then
 * stores the callback. onSensorChanged smooths each reading into shared arrays, builds a rotation
 * matrix and turns its azimuth into 0 to 360 degrees. Updates are serialized by locking the
 * object.
 */
package app.flashlight.core

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import common.AppHolder
import common.showToast
import flashlight.flashlightapp.ledlight.torch.App
import app.ads.AdAppHelper
import strings.PrefKeyBuilder

object OrientationSensor : SensorEventListener {

    /**
     * Weight of the old value in the smoothing: new = 0.97 * old + 0.03 * sample, so old 0 and
     * sample 10 give 0.3.
     */
    private const val smoothingFilter = 0.97f
    private const val degreesPerCircle = 360f

    /**
     * The SensorManager is created on the first start call, through SensorManagerFactory.
     */
    private val sensorManagerLazy: Lazy<SensorManager> =
        lazy(SensorManagerFactory)

    /**
     * Last good azimuth; it is kept when the rotation matrix fails, so the callback repeats it (0
     * at first).
     */
    private var azimuthDegrees = 0f
    /**
     * The smoothed arrays start at zero and climb toward real readings over many samples.
     */
    private val accelerometerValues = FloatArray(3)
    private val geomagneticValues = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)
    private var callbackHolder: SensorCallbackHolder? = null

    /**
     * Starts listening to the accelerometer and magnetic field sensors and invokes
     * [callback] on every update with the current azimuth degrees.
     *
     * If no magnetic field sensor is found, shows a message and does nothing else.
     */
    fun startOrientationUpdates(callback: (Float) -> Unit) {
        val sensorManager = sensorManagerLazy.value
        val magneticSensor =
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Without a magnetometer it shows a toast if AppHolder.app is set, then returns before
        // registering or storing the callback.
        if (magneticSensor == null) {
            val message = PrefKeyBuilder.build("", "")
            val app: App? = AppHolder.app
            if (app != null) {
                showToast(app, message)
            }
            return
        }
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_GAME
        )
        sensorManager.registerListener(
            this,
            magneticSensor,
            SensorManager.SENSOR_DELAY_GAME
        )
        // The callback is stored after registration; events that arrive earlier find no holder and
        // are skipped.
        callbackHolder = SensorCallbackHolder(callback)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        synchronized(this) {
            // A null event throws here.
            event!!
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues[0] =
                    smoothingFilter * accelerometerValues[0] + (1 - smoothingFilter) * event.values[0]
                accelerometerValues[1] =
                    smoothingFilter * accelerometerValues[1] + (1 - smoothingFilter) * event.values[1]
                accelerometerValues[2] =
                    smoothingFilter * accelerometerValues[2] + (1 - smoothingFilter) * event.values[2]
            }
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagneticValues[0] =
                    smoothingFilter * geomagneticValues[0] + (1 - smoothingFilter) * event.values[0]
                geomagneticValues[1] =
                    smoothingFilter * geomagneticValues[1] + (1 - smoothingFilter) * event.values[1]
                geomagneticValues[2] =
                    smoothingFilter * geomagneticValues[2] + (1 - smoothingFilter) * event.values[2]
            }

            // This fails while the smoothed gravity is still near zero at startup, and then the
            // azimuth is left unchanged.
            val success = SensorManager.getRotationMatrix(
                rotationMatrix,
                inclinationMatrix,
                accelerometerValues,
                geomagneticValues
            )
            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)
                val angleDegrees =
                    Math.toDegrees(orientation[0].toDouble()).toFloat()
                // Shifts the range from -180..180 to 0..360: -90 becomes 270, while 45 stays 45
                // because 405 % 360 = 45.
                azimuthDegrees = (angleDegrees + degreesPerCircle) % degreesPerCircle
            }
            // Runs on every event, even when the matrix failed.
            callbackHolder?.let { it.callback.invoke(azimuthDegrees) }
        }
    }

    /**
     * Holds the callback that receives azimuth updates.
     */
    class SensorCallbackHolder(val callback: (Float) -> Unit)

    /**
     * Creates the [SensorManager] from the app context for the lazy property.
     */
    private object SensorManagerFactory : () -> SensorManager {
        override fun invoke(): SensorManager {
            val context = AdAppHelper.getAppContext()
            return context.getSystemService(
                PrefKeyBuilder.build("", "")
            ) as SensorManager
        }
    }
}
