// Stand-in for Play Core's AppUpdateManager, renamed (hands on to Play app-update's AppUpdateManager).
package appupdate

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class AppUpdateManager(private val manager: com.google.android.play.core.appupdate.AppUpdateManager) {
    val appUpdateInfo: Task<AppUpdateInfo>
        get() = manager.appUpdateInfo.continueWith(Continuation { task -> AppUpdateInfo(task.result) })

    fun registerListener(listener: com.google.android.play.core.install.InstallStateUpdatedListener) {
        manager.registerListener(listener)
    }

    fun install() {
        manager.completeUpdate()
    }

    fun startUpdateFlowForResult(
        info: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: UpdateOptions
    ): Boolean = manager.startUpdateFlowForResult(info.info, launcher, options.options)
}
