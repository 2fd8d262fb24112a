/*
 * Keeps shared callbacks, launchers and a timestamp for the notification-permission flow, and
 * opens this app's system details settings page. openAppSettings builds an
 * ACTION_APPLICATION_DETAILS_SETTINGS intent with a package URI for the activity's package.
 */
package app.flashing

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.logging.Logger
import ads.AdState
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity

/**
 * 通知权限申请 + 跳设置页入口。
 */
object PermissionSettings {

    /** 上次发起通知权限请求的时间戳 */
    var lastRequestTime: Long = 0

    var settingsPending: Boolean = false

    var onSkip: (() -> Unit)? = null

    /** 用户拒绝或打开设置页失败时的回调 */
    var onFailure: (() -> Unit)? = null

    var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
    var settingsLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * 跳转到本应用的系统设置详情页。
     */
    fun openAppSettings(activity: MainActivity) {
        Logger.forest.log("goto SystemSetting")
        try {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", activity.packageName, null)
            }
            // With no launcher set, nothing opens but adLocked is still set; only a thrown
            // exception reaches onFailure.
            settingsLauncher?.launch(intent)
            AdState.adLocked = true
        } catch (e: Exception) {
            e.printStackTrace()
            onFailure?.invoke()
        }
    }
}
