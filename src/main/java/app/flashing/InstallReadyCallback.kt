/*
 * Receives update info requested after a download and, only when the status is DOWNLOADED, calls
 * AppUpgradeHelper.installIfAllowed with the app context. Null info or any other status does
 * nothing.
 */
package app.flashing

import app.ads.AdAppHelper
import app.logging.Logger
import app.update.UpdateInfoListener
import com.google.android.play.core.install.model.InstallStatus
import appupdate.AppUpdateInfo

class InstallReadyCallback : UpdateInfoListener {
    override fun onUpdateInfo(appUpdateInfo: AppUpdateInfo?) {
        if (appUpdateInfo?.installStatus == InstallStatus.DOWNLOADED) {
            Logger.d(LogTag.AppUpgrade()) {
                "onDownloaded 可安装"
            }
            AppUpgradeHelper.installIfAllowed(AdAppHelper.appContext)
        }
    }
}
