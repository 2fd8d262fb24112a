// Stand-in for a pigeon-generated message handler (generated from Dart API definitions that are not here): the
// guide screen's API, `[]` → `GuideActivityRef.guideActivity?.showNativeAd()`, replying an empty success.
package channel

import app.ads2.GuideActivityRef
import app.util.AppUtils
import io.flutter.plugin.common.BasicMessageChannel

class ListenerFactory(val kind: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val wrapped: List<Any?> = try {
            GuideActivityRef.guideActivity?.showNativeAd()
            listOf(null)
        } catch (e: Throwable) {
            AppUtils.describeThrowable(e)
        }
        reply.reply(wrapped)
    }
}
