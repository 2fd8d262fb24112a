// Stand-in for Play Core's AppUpdateInfo, renamed (hands on to Play app-update's AppUpdateInfo).
package appupdate

import com.google.android.play.core.appupdate.AppUpdateInfo as PlayAppUpdateInfo

class AppUpdateInfo(val info: PlayAppUpdateInfo) {
    val updateAvailability: Int
        get() = info.updateAvailability()

    val availableVersionCode: Int
        get() = info.availableVersionCode()

    val updatePriority: Int
        get() = info.updatePriority()

    val installStatus: Int
        get() = info.installStatus()

    /**
     * status and versionCode only repeat installStatus and availableVersionCode; Play's
     * AppUpdateInfo has no separate members for them.
     */
    val status: Int
        get() = info.installStatus()

    val bytesDownloaded: Long
        get() = info.bytesDownloaded()

    val totalBytesToDownload: Long
        get() = info.totalBytesToDownload()

    fun isUpdateTypeAllowed(type: Int): Boolean = info.isUpdateTypeAllowed(type)

    val versionCode: Int
        get() = info.availableVersionCode()

    fun availableVersionCode(): Int = info.availableVersionCode()

    fun installStatus(): Int = info.installStatus()
}
