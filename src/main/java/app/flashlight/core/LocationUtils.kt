/*
 * Finds a device location and keeps the latest coordinates in shared fields.
 * requestCurrentLocation first takes the most accurate last-known fix from enabled providers; only
 * when none exists does it request live updates and suspend until locationListener gets a fix or
 * 15 seconds pass. The listener and that request share pending, which hands the first live fix to
 * the waiting caller.
 */
package app.flashlight.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

object LocationUtils {
    @JvmStatic
    var locationManager: LocationManager? = null

    @JvmStatic
    var latitude: Double = 0.0

    @JvmStatic
    var longitude: Double = 0.0

    /**
     * Set while a request waits; cleared after one use so later fixes only update the coordinates.
     */
    private var pending: ((Location?) -> Unit)? = null

    @JvmStatic
    val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            latitude = location.latitude
            longitude = location.longitude
            pending?.invoke(location)
            pending = null
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    suspend fun requestCurrentLocation(context: Context): Location? {
        // Fine or coarse permission suffices; with neither, null comes back without touching the
        // service.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        locationManager = manager
        val providers = manager.getProviders(true)
        var best: Location? = null
        for (provider in providers) {
            val last = manager.getLastKnownLocation(provider) ?: continue
            // Lower accuracy values are tighter fixes, so a 5 m reading beats a 20 m one.
            if (best == null || last.accuracy < best.accuracy) best = last
        }
        if (best != null) {
            latitude = best.latitude
            longitude = best.longitude
            return best
        }
        // GPS wins when both are enabled; with neither, the result is null.
        val provider = when {
            providers.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            providers.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            else -> return null
        }
        // On timeout the result is null and the cancellation handler clears pending.
        return withTimeoutOrNull(15000L) {
            suspendCancellableCoroutine<Location?> { cont ->
                pending = { cont.resume(it) }
                manager.requestLocationUpdates(provider, 1000L, 0f, locationListener, Looper.getMainLooper())
                cont.invokeOnCancellation { pending = null }
            }
        }
    }
}
