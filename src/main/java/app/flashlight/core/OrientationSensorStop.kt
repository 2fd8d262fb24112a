/*
 * Unregisters the receiver from the sensor service, which it gets through the application context;
 * if that service is unavailable, nothing happens.
 */
package app.flashlight.core

import android.content.Context
import android.hardware.SensorManager
import app.ads.AdAppHelper

fun OrientationSensor.stopOrientationUpdates() {
    val sensorManager = AdAppHelper.getAppContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    sensorManager?.unregisterListener(this)
}
