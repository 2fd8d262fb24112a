/*
 * Forwards an event JSON string from a Flutter message channel to trackEvent. On success the reply
 * is a one-element list holding null. Any throwable, including a message of the wrong shape, is
 * answered with AppUtils.describeThrowable's list.
 */
package dispatch

import app.ads2.AnalyticsManager
import app.util.AppUtils
import io.flutter.plugin.common.BasicMessageChannel

/** HostApi handler: `[json]` → [AnalyticsManager.AdConfigBridge.trackEvent]. */
class ResultHandler(val type: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val wrapped: List<Any?> = try {
            val json = (message as List<*>)[0] as String
            AnalyticsManager.AdConfigBridge.trackEvent(json)
            listOf(null)
        } catch (e: Throwable) {
            AppUtils.describeThrowable(e)
        }
        reply.reply(wrapped)
    }
}
