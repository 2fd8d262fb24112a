/*
 * Handles an update-check result for MainActivity; a null result is only logged. When UpdateUtils
 * reports the update as available, it logs the check, caches the available version code and resets
 * the show count if the installed version changed. It then hands the info to the callback.
 * Separately from that check, a downloaded update goes to AppUpgradeHelper to install if allowed,
 * and in-progress states are only logged.
 */
package app.flashing

import app.bubble.AppUpgradeCallback
import app.flashlight.core.EventSender
import app.logging.Logger
import app.prefs.AppSettings
import app.update.UpdateInfoListener
import app.upgrade.UpdateUtils
import app.util.AppUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity

class UpdateCheckListener(
    private val activity: MainActivity,
    private val callback: AppUpgradeCallback,
) : UpdateInfoListener {

    override fun onUpdateInfo(appUpdateInfo: appupdate.AppUpdateInfo?) {
        Logger.forest.setTag("AppUpgrade").d("Main onCheckResult: appUpdateInfo is ${if (appUpdateInfo == null) "null" else "not null"}")
        appUpdateInfo ?: return
        if (UpdateUtils.isUpdatable(appUpdateInfo)) {
            Logger.forest.setTag("AppUpgrade").d("Main 可更新: ${appUpdateInfo.availableVersionCode()}")
            EventSender.logEvent(activity, "version_update", "check_update")
            // Only a positive code is stored, so a zero from the check never overwrites a code
            // cached earlier.
            if (appUpdateInfo.availableVersionCode() > 0) {
                AppSettings.appUpgradeVersionCodeCache = appUpdateInfo.availableVersionCode()
            }
            // a new local version resets the stored upgrade counter
            val localVersionCode = common.AppUtils.getVersionCode(activity)
            // For example, a stored 40 and a local 41 reset the count to 0 and store 41. A local
            // code of 0 or less leaves both values as they are.
            if (localVersionCode > 0) {
                if (AppSettings.appUpgradeLocalVersionCode != localVersionCode) {
                    AppSettings.appUpgradeShowCount = 0
                    AppSettings.appUpgradeLocalVersionCode = localVersionCode
                }
            }
            callback.invoke(appUpdateInfo)
        }
        when {
            // This runs even when isUpdatable is false, so an update already downloaded can still
            // be installed.
            appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                Logger.forest.setTag("AppUpgrade").d("Main 可安装")
                AppUpgradeHelper.installIfAllowed(activity)
            }

            appUpdateInfo.installStatus() in arrayOf(
                InstallStatus.INSTALLING,
                InstallStatus.DOWNLOADING,
                InstallStatus.PENDING
            ) -> {
                Logger.forest.setTag("AppUpgrade").d("Main 更新中")
            }
        }
    }
}
