// Stand-in for a renamed message channel of the Flutter engine (its handler and reply interfaces).
package channel

class MessageChannel {
    interface MessageHandler {
        fun onMessage(message: Any?, reply: Responder)
    }

    interface Reply {
        fun reply(result: Any?)
    }
}
