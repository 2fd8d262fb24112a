package dispatch

import io.flutter.plugin.common.BasicMessageChannel

class CallHandler(val type: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        reply.reply(null)
    }
}
