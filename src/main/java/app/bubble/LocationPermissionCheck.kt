/*
 * Decides how to pursue location for a MapsActivity, depending on a LocationManager provider
 * check. When that check passes (or throws), it takes the runtime-permission path. That path
 * splits the requested names into granted and missing lists with ContextCompat, and when any are
 * missing it launches UtilsTransActivity with a delegate. Otherwise it builds a GoogleApiClient,
 * stores it on the activity, and once connected checks location settings for a high-accuracy
 * request. A resolvable status launches the resolution with request code 102, while failed sends,
 * other statuses, suspension and connection failure go to locationCallback(false).
 */
package app.bubble

import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.flashlight.core.EventSender
import app.logging.Logger
import app.strings.StringDecoder
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.a_2
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import flashlight.flashlightapp.ledlight.torch.activity.MapsActivity

/**
 * Returns nothing, so callers see only side effects on the activity: a setLocation call, a
 * launched activity, or a connecting client.
 */
fun locationPermissionCheck(activity: MapsActivity) {
    // Starts true, so if getSystemService or isProviderEnabled throws, the empty catch leaves it
    // true and the permission path runs.
    var locationEnabled = true
    try {
        val locationManager =
            activity.getSystemService(StringDecoder.decode("", "")) as LocationManager?
        if (locationManager != null) {
            locationEnabled = locationManager.isProviderEnabled(StringDecoder.decode("", ""))
        } else {
            // A missing LocationManager counts as disabled and sends control to the settings
            // branch.
            locationEnabled = false
        }
    } catch (e: Exception) {
    }
    if (locationEnabled) {
        // When a_2.b returns true for "LOCATION", the activity goes straight to setLocation and
        // nothing is logged or requested.
        if (a_2.b("LOCATION")) {
            activity.setLocation()
            return
        }
        Logger.forest.logVerbose("requestAppLocation")
        if (!a_2.b("LOCATION")) {
            // Records a one-time event and a "main" category event before the request is built.
            EventSender.logConstantEvent(activity, "main_location_apply_first")
            EventSender.logEvent(activity, "main", "main_location_apply")
        }
        // Runtime permission request for the location group
        val currentTimeMillis = System.currentTimeMillis()
        val permissions = arrayOf("LOCATION")
        val permissionRequest = a_2()
        // The new object is put in the static a_2.g before its collections are created and filled.
        a_2.g = permissionRequest
        permissionRequest.a = ActivityTimestamp(activity, currentTimeMillis)
        permissionRequest.b = LinkedHashSet()
        permissionRequest.c = ArrayList()
        permissionRequest.d = ArrayList()
        permissionRequest.e = ArrayList()
        permissionRequest.f = ArrayList()
        // a_2.a returns a pair: first goes into the LinkedHashSet b, which drops duplicates but
        // keeps order, and second goes into e.
        val pair = a_2.a(permissions)
        permissionRequest.b.addAll(pair.first as Collection<String>)
        permissionRequest.e.addAll(pair.second as Collection<String>)
        // Each name in b lands in exactly one list, d if ContextCompat reports it granted and c
        // otherwise; for example, two names with one granted leave one entry in each.
        for (permission in permissionRequest.b) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED) {
                permissionRequest.d.add(permission)
            } else {
                permissionRequest.c.add(permission)
            }
        }
        // An empty c means nothing is missing, so d() runs with no UI shown.
        if (permissionRequest.c.isEmpty()) {
            permissionRequest.d()
        } else {
            val delegate = a_2.a_3.c
            // If a_2.a_3.c is null, no activity is started and this call ends without further
            // action.
            if (delegate != null) {
                val intent = Intent(Utils.getApp(), UtilsTransActivity::class.java)
                intent.putExtra("extra_delegate", delegate)
                intent.putExtra("TYPE", 1)
                // NEW_TASK is needed because startActivity is called on the application context
                // rather than on an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.getApp().startActivity(intent)
            }
        }
    } else {
        // Shared fallback for the settings branch: with true it only logs, and with false it also
        // tries to start an activity from a decoded Intent action, ignoring any launch failure.
        val locationCallback = { canShowDialog: Boolean ->
            Logger.forest.logVerbose(
                "requestGPSLocation canShowDialog = $canShowDialog"
            )
            if (!canShowDialog) {
                Logger.forest.logVerbose(StringDecoder.decode("", ""))
                try {
                    activity.startActivity(
                        Intent(
                            StringDecoder.decode("", "")
                        )
                    )
                } catch (e2: Exception) {
                }
            }
        }
        EventSender.logConstantEvent(activity, "main_GPS_apply_first")
        EventSender.logEvent(activity, "main", "main_GPS_apply")
        val builder = GoogleApiClient.Builder(activity)
        builder.addApi(LocationServices.API)
        val connectionCallbacks = object : GoogleApiClient.ConnectionCallbacks {
            override fun onConnected(bundle: Bundle?) {
                // Reads the client back from the activity, so it must be assigned before
                // connect(); if it is null, no settings check runs and no callback fires.
                val googleApiClient = activity.googleApiClient ?: return
                val locationRequest = LocationRequest()
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                // Sets updates every 30 s, no faster than every 5 s, at high accuracy; the request
                // only describes the settings being checked.
                locationRequest.setInterval(30000)
                locationRequest.setFastestInterval(5000)
                val builder = LocationSettingsRequest.Builder()
                builder.addLocationRequest(locationRequest)
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(object : ResultCallback<Result> {
                        override fun onResult(result: Result) {
                            val status = (result as LocationSettingsResult).status
                            Logger.forest.logVerbose(
                                "requestGPSLocation status = $status"
                            )
                            // Only RESOLUTION_REQUIRED attempts a dialog; every other status,
                            // including success, reports false.
                            if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                                try {
                                    val intentSender = status.resolution?.intentSender
                                    if (intentSender != null) {
                                        // The outcome returns to the activity's onActivityResult
                                        // under request code 102, and the callback is told true
                                        // even when the status carried no sender.
                                        activity.startIntentSenderForResult(
                                            intentSender, 102, null, 0, 0, 0
                                        )
                                    }
                                    locationCallback(true)
                                } catch (e2: IntentSender.SendIntentException) {
                                    // Only a failed send is treated as being unable to show the
                                    // dialog.
                                    locationCallback(false)
                                }
                            } else {
                                locationCallback(false)
                            }
                        }
                    })
            }

            override fun onConnectionSuspended(cause: Int) {
                // Suspension, like connection failure below, is treated as no dialog possible.
                locationCallback(false)
            }
        }
        val connectionFailedListener =
            GoogleApiClient.OnConnectionFailedListener { locationCallback(false) }
        builder.addConnectionCallbacks(connectionCallbacks)
        builder.addOnConnectionFailedListener(connectionFailedListener)
        val client = builder.build()
        // Must come before connect(), because onConnected reads this field.
        activity.googleApiClient = client
        client.connect()
    }
}
