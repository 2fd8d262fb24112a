/*
 * Reacts to update info delivered to the settings screen. A non-null result first records the
 * upgrade method, then runs three independent checks. The first starts an update when one is
 * available and logs trigger events on success. The second installs a download that has already
 * finished. The third shows an in-progress notice while a download, install or pending state is
 * reported. A null result is ignored entirely.
 */
package app.bubble

import appupdate.AppUpdateInfo
import app.flashlight.core.AppConfig
import app.flashlight.core.EventSender
import app.prefs.AppSettings
import app.tools.UpdateUtils
import app.update.AppUpdateHelper
import app.update.UpdateInfoListener
import com.google.android.play.core.install.model.InstallStatus
import com.zcy.pudding.Pudding
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import timber.log.Timber
import flashlight.flashlightapp.ledlight.torch.R

class UpdateStatusListener(val activity: SettingsActivity) : UpdateInfoListener {

    override fun onUpdateInfo(result: AppUpdateInfo?) {
        if (result != null) {
            // Writes 2 as the upgrade method for every non-null result, before any branch runs.
            AppSettings.appUpgradeMethod = 2
            val updateAvailable = UpdateUtils.isUpdateAvailable(result)
            if (updateAvailable) {
                val appUpgradeForest = Timber.Forest
                appUpgradeForest.tag("AppUpgrade")
                appUpgradeForest.d("Setting \u53ef\u66f4\u65b0")
                // startUpdate receives the activity, the feature flag read from AppConfig and the
                // info; the two trigger events are logged only when it returns 1.
                val triggerUpdateResult = activity.permissionLauncherHolder.startUpdate(activity, AppConfig.isFeatureEnabled(AppConfig), result)
                if (triggerUpdateResult == 1) {
                    EventSender.logEvent(activity, "version_update", "trigger_update")
                    EventSender.logEvent(activity, "version_update", "set_trigger_update")
                }
            }
            // Each status check below runs regardless of the availability branch above, so one
            // result can enter more than one branch.
            if (result.installStatus == InstallStatus.DOWNLOADED) {
                val appUpgradeForest = Timber.Forest
                appUpgradeForest.tag("AppUpgrade")
                appUpgradeForest.d("Setting \u53ef\u5b89\u88c5")
                // The cached version code is copied into the install field before AppUpdateHelper
                // is asked to install, so the field is already set when installation begins.
                AppSettings.appUpgradeVersionCode4Install = AppSettings.appUpgradeVersionCodeCache
                AppUpdateHelper.installPendingUpdate()
            }
            if (result.installStatus == InstallStatus.DOWNLOADING || result.installStatus == InstallStatus.INSTALLING || result.installStatus == InstallStatus.PENDING) {
                val appUpgradeForest = Timber.Forest
                appUpgradeForest.tag("AppUpgrade")
                appUpgradeForest.d("Setting \u66f4\u65b0\u4e2d")
                // Pudding.a_2.a builds the notice for this activity, and the block sets its icon
                // and upgrading title before Pudding.e receives it.
                Pudding.e(Pudding.a_2.a(activity) {
                    setIcon(R.drawable.ic_debug_gift)
                    setTitle(R.string.dialog_app_upgrading)
                })
            }
        }
    }

}
