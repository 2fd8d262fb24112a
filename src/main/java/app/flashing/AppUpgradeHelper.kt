/*
 * Turns in-app update events into app actions. The listener saves the version to install when
 * installing starts. It cancels the upgrade notification and clears the pending failure flag as
 * the install state changes, and it logs download events. After a download it asks for fresh
 * update info with an InstallReadyCallback, which calls back into installIfAllowed. Failure and
 * cancel both go to showFailedMsg. When no suitable activity is in front, the work is deferred by
 * setting installPending or failedMsgPending, two shared flags that are left set for later
 * handling.
 */
package app.flashing

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.ads.AdAppHelper
import app.ads2.CurrentActivityHolder
import app.flashlight.core.EventSender
import app.logging.Logger
import app.prefs.AppSettings
import app.update.AppUpdateHelper
import app.update.UpdateStatusListener
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity
import flashlight.flashlightapp.ledlight.torch.activity.WelcomeBackActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object AppUpgradeHelper{

    /**
     * Set to true when an install prompt is due but the top activity is not a BaseActivity, so no
     * snackbar can be shown.
     */
    internal var installPending: Boolean = false //计划安装
    /**
     * Set to true when a failure message could not be shown. A later install status other than
     * FAILED clears it again.
     */
    internal var failedMsgPending: Boolean = false //计划Failed提示

    val upgradeListener: UpdateStatusListener = object : UpdateStatusListener {
        override fun onInstalling() {
            Logger.d(LogTag.AppUpgrade()) {
                "onInstalling"
            }
            // Copies the cached version code into the install slot at the moment installation
            // starts.
            AppSettings.appUpgradeVersionCode4Install = AppSettings.appUpgradeVersionCodeCache
        }

        override fun onUpgradeStatusChanged(state: InstallState) {
            Logger.d(LogTag.AppUpgrade()) {
                "onUpgradeStatusChanged: $state"
            }
            // Every status except DOWNLOADED cancels notification id 100, so that notification
            // only survives while a downloaded update is waiting.
            if (state.installStatus() != InstallStatus.DOWNLOADED) {
                val context = AdAppHelper.appContext
                NotificationManagerCompat.from(context).cancel(100)
            }
            // Any later non-FAILED status, such as a new download after a retry, drops a failure
            // message that is still waiting to be shown.
            if (state.installStatus() != InstallStatus.FAILED) {
                failedMsgPending = false
            }
        }

        override fun onDownloaded() {
            Logger.d(LogTag.AppUpgrade()) {
                "onDownloaded"
            }
            val context = AdAppHelper.appContext
            EventSender.logEvent(context, "version_update", "download_success")
            // Methods 2 and 1 each log their own extra event label. Any other value logs only the
            // generic download_success event.
            when (AppSettings.appUpgradeMethod) {
                2 -> EventSender.logEvent(AdAppHelper.appContext, "version_update", "set_download_success")
                1 -> EventSender.logEvent(AdAppHelper.appContext, "version_update", "popup_download_success")
                else -> Unit
            }
            // 延迟200ms
            GlobalScope.launch {
                // Waits 200 ms on GlobalScope, which is tied to no lifecycle, and then asks for
                // update info again. InstallReadyCallback acts only if that info reports
                // DOWNLOADED.
                delay(200)
                AppUpdateHelper.checkForUpdate(InstallReadyCallback())
            }
        }

        override fun onFailed() {
            Logger.d(LogTag.AppUpgrade()) {
                "onFailed"
            }
            showFailedMsg()
        }

        override fun onCanceled() {
            Logger.d(LogTag.AppUpgrade()) {
                "onCanceled"
            }
            // A cancel is treated the same as a failure.
            showFailedMsg()
        }
    }


    fun showFailedMsg() {
        Logger.d(LogTag.AppUpgrade()) {
            "showFailedMsg: topActivity = ${CurrentActivityHolder.currentActivity?.localClassName}"
        }
        val topActivity = CurrentActivityHolder.currentActivity
        // No activity in front means the message is deferred through failedMsgPending.
        if (topActivity == null) {
            failedMsgPending = true
            return
        }
        // Only a BaseActivity that is not a WelcomeBackActivity shows the message.
        // launchWhenResumed suspends until the activity is resumed.
        if (topActivity is BaseActivity && topActivity !is WelcomeBackActivity) {
            topActivity.lifecycleScope.launchWhenResumed {
                FailedMsgDelayTask(topActivity).run()
            }
        } else {
            failedMsgPending = true
        }
    }

    internal fun installIfAllowed(context: Context) {
        // With notifications enabled, the upgrade notification is posted. Otherwise a snackbar is
        // shown in a foreground BaseActivity, other activities defer through installPending, and
        // with no activity in front the call only logs.
        val hasPermission = NotificationManagerCompat.from(context).areNotificationsEnabled()
        Logger.d {
            "hasPermission = $hasPermission"
        }
        if (hasPermission) {
            // 有权限，发送通知
            NotificationHelper.showUpgradeNotification(context)
        } else {
            CurrentActivityHolder.currentActivity?.let { topActivity ->

                if (topActivity is BaseActivity) {
                    topActivity.lifecycleScope.launchWhenResumed {
                        NotificationSnackBarTask(topActivity).show()
                    }
                } else {
                    installPending = true
                }
            } ?: run {
                Logger.d(LogTag.Toast()) {
                    "App不在前台，内置更新自动安装"
                }
            }
        }

    }
}
