package upgrade

import appupdate.AdLoadResult

object UpdateUtils {
    @JvmStatic
    fun isUpdateAvailable(info: AdLoadResult): Boolean =
        info.updateAvailability == 2 && (info.isUpdateTypeAllowed(0) || info.isUpdateTypeAllowed(1))
}
