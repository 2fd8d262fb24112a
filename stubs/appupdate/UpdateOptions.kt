// Stand-in for Play Core's AppUpdateOptions, renamed (hands on to Play app-update's AppUpdateOptions).
package appupdate

import com.google.android.play.core.appupdate.AppUpdateOptions

class UpdateOptions(val updateType: Int) {
    val options: AppUpdateOptions
        get() = AppUpdateOptions.defaultOptions(updateType)
}
