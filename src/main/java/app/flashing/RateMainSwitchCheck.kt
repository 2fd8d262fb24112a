/*
 * Checks off the main thread whether to show the main-switch rate prompt. If the check passes, it
 * shows the prompt on the main thread and records the time and a flag.
 */
package app.flashing

import android.app.Activity
import app.prefs.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 主页开关时的评分弹窗检查。
 */
object RateMainSwitchCheck {

    private val settings get() = AppSettings

    /** 返回 true 表示已弹评分，false 跳过 */
    suspend fun checkMainSwitch(activity: Activity): Boolean = withContext(Dispatchers.Default) {
        when {
            settings.isShowedRate4v1_2_0 -> false
            settings.isRatedByMainSwitch -> false
            // This blocks within 86,400,000 ms of lastRateTime. For example, 10 hours gives
            // 36,000,000, which is less, so the result is false.
            System.currentTimeMillis() - settings.lastRateTime < 24 * 3600 * 1000 -> false
            else -> {
                withContext(Dispatchers.Main) {
                    PromptHelper.show(activity, PromptHelper.PromptType.MAIN_SWITCH)
                }
                settings.lastRateTime = System.currentTimeMillis()
                settings.isRatedByMainSwitch = true
                true
            }
        }
    }
}
