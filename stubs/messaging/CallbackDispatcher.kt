// Stand-in for the Flutter engine's BasicMessageChannel, renamed (keeps its handler; its handlers also serve the real channel stand-in).
package messaging

import io.flutter.plugin.common.BasicMessageChannel

/**
 * Unlike Flutter's BasicMessageChannel, setMessageHandler here only stores the handler and
 * registers nothing with the messenger, so no messages reach it.
 */
class CallbackDispatcher(
    val messenger: BinaryMessenger,
    val name: String,
    val codec: StandardMessageCodec,
    val taskQueue: Any?
) {
    var handler: MessageHandler? = null

    fun setMessageHandler(handler: MessageHandler?) {
        this.handler = handler
    }

    interface MessageHandler : BasicMessageChannel.MessageHandler<Any?> {
        fun handleRequest(arguments: Any?, reply: Reply)

        override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
            handleRequest(message, Reply { reply.reply(it) })
        }
    }

    interface Listener : BasicMessageChannel.MessageHandler<Any?> {
        fun runAndReply(obj: Any?, reply: ResultCallback)

        override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
            runAndReply(message, ResultCallback { reply.reply(it) })
        }
    }

    interface Handler : BasicMessageChannel.MessageHandler<Any?> {
        fun handle(request: Any?, responder: Responder)

        override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
            handle(message, Responder { reply.reply(it) })
        }
    }
}
