package app.flashing

import android.app.Activity
import app.prefs.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuitRateCheckTask(private val activity: Activity) {

    /**
     * Returns true only when the quit-app prompt was shown. It is skipped if already rated this
     * way, if marked shown, or within 24 hours of lastRateTime.
     */
    suspend fun check(): Boolean {
        if (AppSettings.isShowedRate4v1_2_0) return false
        if (AppSettings.isRatedByQuitApp) return false
        // at most one prompt per 24 hours
        if (System.currentTimeMillis() - AppSettings.lastRateTime < 86400000L) return false
        // The prompt is shown on the main thread. The flags below are written only after it
        // returns.
        withContext(Dispatchers.Main) {
            PromptHelper.show(activity, PromptHelper.PromptType.QUIT_APP)
        }
        AppSettings.lastRateTime = System.currentTimeMillis()
        AppSettings.isRatedByQuitApp = true
        return true
    }
}
