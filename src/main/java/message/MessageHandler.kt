package message

import io.flutter.plugin.common.BasicMessageChannel

/** ChannelApi handler whose call is not known: answers an empty success, as a void pigeon call does. */
class MessageHandler(val type: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        reply.reply(listOf(null))
    }
}
