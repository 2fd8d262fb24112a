/*
 * Keeps the result launcher and an in-progress flag. startUpdate builds a new UpdateStarter on
 * each call, gives it the launcher, runs the upgrade and copies the starter's progress flag back.
 */
package update

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.update.UpdateStarter
import appupdate.AppUpdateInfo

class UpdateLauncherHolder {
    var launcher: ActivityResultLauncher<IntentSenderRequest>? = null

    var updateInProgress: Boolean = false

    fun startUpdate(context: Context, isFlexible: Boolean, info: AppUpdateInfo): Int {
        val starter = UpdateStarter()
        // A launcher that is still null is passed to the starter as null.
        starter.updateLauncher = launcher
        val result = starter.startUpgrade(context, isFlexible, info)
        updateInProgress = starter.updateInProgress
        return result
    }
}
