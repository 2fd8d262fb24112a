package app.tools

import appupdate.AppUpdateInfo

object UpdateUtils {
    @JvmStatic
    var pageUrl: String = ""

    @JvmStatic
    fun isUpdateAvailable(info: AppUpdateInfo): Boolean =
        info.updateAvailability == 2 && (info.isUpdateTypeAllowed(0) || info.isUpdateTypeAllowed(1))
}
