/*
 * Logs four events when the rate dialog closes: a generic pair and a pair whose names end with the
 * source, each sent through logConstantEvent and logEvent.
 */
package app.flashing

import android.app.Activity
import android.content.DialogInterface
import app.flashlight.core.EventSender

/**
 * 评分弹窗关闭监听：记录埋点（关闭事件按来源区分入口）。
 */
class RateDismissListener(
    private val activity: Activity,
    private val source: String,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        EventSender.logConstantEvent(activity, "rateAsk_close_first")
        EventSender.logEvent(activity, "rate", "rateAsk_close")
        EventSender.logConstantEvent(activity, "rateAsk_close_${source}_first")
        EventSender.logEvent(activity, "rate", "rateAsk_close_${source}")
    }
}
