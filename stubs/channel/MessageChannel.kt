// Stand-in for a renamed message channel of the Flutter engine (its handler and reply interfaces).
package channel

import io.flutter.plugin.common.BasicMessageChannel

class MessageChannel {
    interface MessageHandler {
        fun onMessage(message: Any?, reply: Responder)
    }

    interface Reply : BasicMessageChannel.Reply<Any?> {
        override fun reply(result: Any?)
    }
}
