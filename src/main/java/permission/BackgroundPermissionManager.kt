/*
 * Wraps the shared PermissionStatus instance behind one lazily created manager, passing each query
 * and settings request straight through to it.
 */
package permission

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import app.permission.PermissionStatus

class BackgroundPermissionManager private constructor() {
    private val status = PermissionStatus.getInstance()

    /**
     * Each of these three fields is read from PermissionStatus once, when the single instance is
     * built, not on every access.
     */
    val guideShowData = status.webShown

    val guideSetData = status.webSetResult

    val autoStartTarget: ComponentName? = status.autoStartConfig

    fun isBackgroundRunSupported(): Boolean = status.isBackRunAvailable()

    fun isBackgroundRunAllowed(context: Context): Boolean = status.isBackRunEnabled(context)

    fun isAutoStartSupported(): Boolean = status.isAutoStartAvailable()

    fun canRequestBackgroundRun(): Boolean = status.canRequestBackRunDirectly()

    /**
     * openSettings is forwarded unchanged, so how it alters the request is decided inside
     * PermissionStatus.
     */
    fun openBackgroundRunSetting(activity: Activity, requestCode: Int, openSettings: Boolean) {
        status.requestBackRun(activity, requestCode, openSettings)
    }

    /**
     * target may be null, as autoStartTarget can be, and the null is forwarded as it is.
     */
    fun openAutoStartSetting(activity: Activity, target: ComponentName?, requestCode: Int) {
        status.openAutoStartSetting(activity, target, requestCode)
    }

    companion object {
        private val shared by lazy { BackgroundPermissionManager() }

        @JvmStatic
        fun getInstance(): BackgroundPermissionManager = shared
    }
}
