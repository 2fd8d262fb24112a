/*
 * Holds a page URL and treats an update as offerable when one is available and either flexible or
 * immediate installation is allowed.
 */
package app.tools

import appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

object UpdateUtils {
    @JvmStatic
    var pageUrl: String = ""

    @JvmStatic
    fun isUpdateAvailable(info: AppUpdateInfo): Boolean =
        info.updateAvailability == UpdateAvailability.UPDATE_AVAILABLE &&
            (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) || info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
}
