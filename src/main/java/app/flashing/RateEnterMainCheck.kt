package app.flashing

import android.app.Activity
import app.ads.AdAppHelper
import app.prefs.AppSettings
import app.util.DayFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 进入主页时的评分弹窗检查。
 */
object RateEnterMainCheck {

    private val settings get() = AppSettings

    /** @return true 表示满足条件（checkOnly 为 false 时已弹评分），false 跳过 */
    suspend fun checkEnterMain(checkOnly: Boolean, activity: Activity): Boolean = withContext(Dispatchers.Default) {
        // The branches are checked in order, and any match returns false. The window is 24 * 3600
        // * 1000 = 86,400,000 ms after lastRateTime. A first launch earlier the same formatDay
        // day also blocks.
        when {
            settings.isShowedRate4v1_2_0 -> false
            settings.isRatedByEnterMain -> false
            DayFormatter.formatDay(System.currentTimeMillis()) == DayFormatter.formatDay(settings.firstIntoAppTime) -> false
            AdAppHelper.isInitialized -> false
            System.currentTimeMillis() - settings.lastRateTime < 24 * 3600 * 1000 -> false
            // checkOnly returns true without showing anything or changing settings.
            checkOnly -> true
            else -> {
                // Only the prompt runs on Main; the settings writes happen back on Default.
                withContext(Dispatchers.Main) {
                    PromptHelper.show(activity, PromptHelper.PromptType.ENTER_MAIN)
                }
                settings.lastRateTime = System.currentTimeMillis()
                settings.isRatedByEnterMain = true
                true
            }
        }
    }
}
