package app.tools

import appupdate.AdLoadResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

object UpdateUtils {
    @JvmStatic
    var pageUrl: String = ""

    @JvmStatic
    fun isUpdateAvailable(info: AdLoadResult): Boolean =
        info.updateAvailability == UpdateAvailability.UPDATE_AVAILABLE &&
            (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) || info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
}
