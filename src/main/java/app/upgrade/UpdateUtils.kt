package app.upgrade

import com.google.android.play.core.appupdate.AppUpdateInfo

object UpdateUtils {
    @JvmStatic
    fun isUpdatable(info: AppUpdateInfo): Boolean =
        info.updateAvailability() == 2 && (info.isUpdateTypeAllowed(0) || info.isUpdateTypeAllowed(1))

    @JvmStatic
    fun isUpdatable(info: appupdate.AppUpdateInfo): Boolean = isUpdatable(info.info)
}
