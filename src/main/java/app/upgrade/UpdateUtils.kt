/*
 * Decides updatability from Play Core's AppUpdateInfo: an update must be available, and either
 * flexible or immediate installation must be allowed.
 */
package app.upgrade

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

object UpdateUtils {
    @JvmStatic
    fun isUpdatable(info: AppUpdateInfo): Boolean =
        info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) || info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))

    /**
     * The wrapper overload unwraps info and applies the same test.
     */
    @JvmStatic
    fun isUpdatable(info: appupdate.AppUpdateInfo): Boolean = isUpdatable(info.info)
}
