package app.tools

import appupdate.AdLoadResult

object UpdateUtils {
    @JvmStatic
    var pageUrl: String = ""

    @JvmStatic
    fun isUpdateAvailable(info: AdLoadResult): Boolean =
        info.updateAvailability == 2 && (info.isUpdateTypeAllowed(0) || info.isUpdateTypeAllowed(1))
}
