/*
 * An update counts as available when availability is 2 and either type 0 or type 1 is allowed.
 */
package upgrade

import appupdate.AppUpdateInfo

object UpdateUtils {
    @JvmStatic
    fun isUpdateAvailable(info: AppUpdateInfo): Boolean =
        info.updateAvailability == 2 && (info.isUpdateTypeAllowed(0) || info.isUpdateTypeAllowed(1))
}
