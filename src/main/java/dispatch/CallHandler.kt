/*
 * Answers a Flutter message channel call by looking up one config value by name. On success the
 * reply is a one-element list holding the value. Any throwable, including a message of the wrong
 * shape, is answered with the list that AppUtils.describeThrowable builds.
 */
package dispatch

import app.ads2.AnalyticsManager
import app.util.AppUtils
import io.flutter.plugin.common.BasicMessageChannel

/** HostApi handler: `[name]` → the config value [AnalyticsManager.AdConfigBridge.getConfigValue] reads. */
class CallHandler(val type: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val wrapped: List<Any?> = try {
            val name = (message as List<*>)[0] as String
            listOf(AnalyticsManager.AdConfigBridge.getConfigValue(name))
        } catch (e: Throwable) {
            AppUtils.describeThrowable(e)
        }
        reply.reply(wrapped)
    }
}
