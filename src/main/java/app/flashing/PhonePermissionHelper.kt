/*
 * Drives the READ_PHONE_STATE request. If the permission is already granted, onPermissionResult
 * gets true at once; otherwise a rationale dialog is shown and its answer goes to one shared
 * PhonePermissionCallback. On acceptance that callback stamps the request time and launches the
 * permission request; on refusal it reports false. State lives in object-level vars, so a null
 * launcher or result callback makes its step do nothing.
 */
package app.flashing

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.compat.PermissionCompat
import app.dialog2.PhonePermissionDialog
import app.logging.Logger

object PhonePermissionHelper {

    var lastRequestTime = 0L
    var onPermissionResult: ((granted: Boolean) -> Unit)? = null
    var rationaleShown = false
    var isRequesting = false

    var phoneStateLauncher: ActivityResultLauncher<String>? = null

    fun requestPhonePermission(activity: ComponentActivity) {
        if (hasPhonePermission(activity)) {
            onPermissionResult?.invoke(true)
            return
        }

        // This is cleared before each dialog; GotoAppSettingCoroutine sets it back to true.
        rationaleShown = false
        PhonePermissionDialog(activity, PhonePermissionCallback.requestCallback).show()
    }

    fun hasPhonePermission(context: Context): Boolean {
        val has = PermissionCompat.checkSelfPermission(
            context, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
        Logger.forest.log("hasPermission = $has")
        return has
    }

    /**
     * 电话权限说明弹窗的回调（不持有 Activity 引用）。
     */
    class PhonePermissionCallback : Function1<Boolean, Unit> {
        companion object {
            val requestCallback = PhonePermissionCallback()
        }

        override fun invoke(granted: Boolean) {
            if (granted) {
                lastRequestTime = System.currentTimeMillis()
                phoneStateLauncher?.launch(android.Manifest.permission.READ_PHONE_STATE)
            } else {
                onPermissionResult?.invoke(false)
            }
        }
    }

}
