/*
 * Suspend function object launched for the locate action: with fine location granted it calls
 * setLocation on the activity, otherwise locationPermissionCheck. Coarse permission alone does not
 * take the first branch.
 */
package app.bubble

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import flashlight.flashlightapp.ledlight.torch.activity.MapsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LocateCoroutine(private val activity: MapsActivity, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            activity.setLocation()
        } else {
            locationPermissionCheck(activity)
        }
    }
}
