/*
 * Starts an in-app update through the registered result launcher and sets updateInProgress to
 * whether a flow began. ActionDispatcher's type-0 result branch clears that flag when the flow
 * returns.
 */
package app.update

import android.content.Context

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import appupdate.AppUpdateInfo
import appupdate.UpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class UpdateStarter {
    /**
     * Must be assigned before startUpgrade, which otherwise returns 2 without starting anything.
     */
    var updateLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    var updateInProgress: Boolean = false

    /**
     * Returns 1 when a flow started, 2 with no launcher, 3 when no allowed update is available,
     * and 4 when the flow did not start or anything threw.
     */
    fun startUpgrade(context: Context, isFlexible: Boolean, appUpdateInfo: AppUpdateInfo): Int {
        var started = false
        return try {
            UpdateHelper.log("startUpgrade :" + (if (!isFlexible) "immediate" else "flexible"))
            if (updateLauncher == null) {
                return 2
            }
            val updateAvailable = appUpdateInfo.updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
            val flexibleUpgrade = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            val immediateUpgrade = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            // 0: nothing to start, 1: immediate update, 2: flexible update
            val appUpdateStatus = if (updateAvailable && (flexibleUpgrade || immediateUpgrade)) {
                // With isFlexible true but only IMMEDIATE allowed this gives 1. With isFlexible
                // false and only FLEXIBLE allowed it gives 2.
                if (if (isFlexible) !flexibleUpgrade else immediateUpgrade) 1 else 2
            } else {
                0
            }
            if (appUpdateStatus == 0) {
                return 3
            }
            val launcher = updateLauncher!!
            val updateType = if (appUpdateStatus == 2) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE
            if (appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                val updateManager = UpdateHelper.getUpdateManager(context)
                if (updateManager != null) {
                    started = updateManager.startUpdateFlowForResult(appUpdateInfo, launcher, UpdateOptions(updateType))
                }
            }
            // Set on both outcomes, so a failed attempt also resets the flag to false.
            updateInProgress = started
            if (!started) 4 else 1
        } catch (t: Throwable) {
            4
        }
    }
}
