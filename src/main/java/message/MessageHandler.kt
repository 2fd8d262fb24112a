package message

import io.flutter.plugin.common.BasicMessageChannel

class MessageHandler(val type: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        reply.reply(null)
    }
}
