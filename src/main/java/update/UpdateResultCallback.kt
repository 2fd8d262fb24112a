/*
 * Clears the holder's in-progress flag whenever the update flow returns, whatever the result code,
 * and then logs that code.
 */
package update

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class UpdateResultCallback(private val holder: UpdateLauncherHolder) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        holder.updateInProgress = false
        Log.d("AppUpgrade", "update result = " + result.resultCode)
    }
}
