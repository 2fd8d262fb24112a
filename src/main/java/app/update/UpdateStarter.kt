package app.update

import android.content.Context

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import appupdate.AppUpdateInfo
import appupdate.UpdateOptions

class UpdateStarter {
    var updateLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    var updateInProgress: Boolean = false

    fun startUpgrade(context: Context, isFlexible: Boolean, appUpdateInfo: AppUpdateInfo): Int {
        var started = false
        return try {
            UpdateHelper.log("startUpgrade :" + (if (!isFlexible) "immediate" else "flexible"))
            if (updateLauncher == null) {
                return 2
            }
            val updateAvailable = appUpdateInfo.updateAvailability == 2
            val flexibleUpgrade = appUpdateInfo.isUpdateTypeAllowed(0)
            val immediateUpgrade = appUpdateInfo.isUpdateTypeAllowed(1)
            // 0: nothing to start, 1: immediate update, 2: flexible update
            val appUpdateStatus = if (updateAvailable && (flexibleUpgrade || immediateUpgrade)) {
                if (if (isFlexible) !flexibleUpgrade else immediateUpgrade) 1 else 2
            } else {
                0
            }
            if (appUpdateStatus == 0) {
                return 3
            }
            val launcher = updateLauncher!!
            val updateType = if (appUpdateStatus == 2) 0 else 1
            if (appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                val updateManager = UpdateHelper.getUpdateManager(context)
                if (updateManager != null) {
                    started = updateManager.startUpdateFlowForResult(appUpdateInfo, launcher, UpdateOptions(updateType))
                }
            }
            updateInProgress = started
            if (!started) 4 else 1
        } catch (t: Throwable) {
            4
        }
    }
}
