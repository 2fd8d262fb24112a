/*
 * Shared state and actions for two requests: exempting the app from battery optimizations and
 * opening a manufacturer-specific auto-start screen. Each request launches a settings activity and
 * publishes on webShown whether the launch worked. The auto-start component is chosen from the
 * manufacturer when the single lazy instance is built. Opening that screen is remembered in
 * preferences, and isAutoStartEnabled reads that record back.
 */
package app.permission

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.lifecycle.MutableLiveData

class PermissionStatus private constructor() {
    /**
     * Set to true after a settings screen starts and to false when starting it throws. It is
     * written with setValue, so the request methods must be called on the main thread.
     */
    val webShown = MutableLiveData<Boolean?>()

    val webSetResult = MutableLiveData<Int?>()

    /**
     * Null when the lowercase manufacturer name has no entry in the table. That makes
     * isAutoStartAvailable false, and if null is passed to openAutoStartSetting, the app details
     * screen opens instead.
     */
    val autoStartConfig: ComponentName? = autoStartComponents[Build.MANUFACTURER.lowercase()]

    fun isBackRunAvailable(): Boolean = true

    fun isBackRunEnabled(context: Context): Boolean {
        // A missing power service is treated as if the app were already exempt.
        val manager = context.getSystemService(Context.POWER_SERVICE) as PowerManager? ?: return true
        return manager.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun canRequestBackRunDirectly(): Boolean = true

    fun requestBackRun(activity: Activity, requestCode: Int, openSettings: Boolean) {
        // With openSettings, the system list of battery optimization exemptions opens; otherwise
        // the dialog asking to exempt this package directly.
        val intent = if (openSettings) {
            Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        } else {
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName))
        }
        try {
            // A negative request code starts the screen without expecting a result back.
            if (requestCode >= 0) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
            webShown.value = true
        } catch (e: Exception) {
            // Any launch failure, such as no activity handling the intent, is printed and reported
            // as false.
            e.printStackTrace()
            webShown.value = false
        }
    }

    fun isAutoStartAvailable(): Boolean = autoStartConfig != null

    fun isAutoStartEnabled(context: Context): Boolean =
        context.getSharedPreferences("permission_status", Context.MODE_PRIVATE).getBoolean("auto_start_opened", false)

    fun openAutoStartSetting(activity: Activity, component: ComponentName?, requestCode: Int) {
        val intent = if (component != null) Intent().setComponent(component) else
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        try {
            if (requestCode >= 0) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
            // Written only after the launch call returns without throwing. It records only that
            // the screen was opened, not what the user chose there.
            activity.getSharedPreferences("permission_status", Context.MODE_PRIVATE).edit().putBoolean("auto_start_opened", true).apply()
            webShown.value = true
        } catch (e: Exception) {
            e.printStackTrace()
            webShown.value = false
        }
    }

    companion object {
        private val autoStartComponents = mapOf(
            "xiaomi" to ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            "oppo" to ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            "vivo" to ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            "huawei" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            "honor" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            "letv" to ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
        )

        private val shared by lazy { PermissionStatus() }

        @JvmStatic
        fun getInstance(): PermissionStatus = shared
    }
}
