// Stand-in for channels.MessageChannel, the renamed BasicMessageChannel of the Flutter engine (not served here).
package channels

class MessageChannel {
    interface MessageHandler {
        fun onMessage(o: Any?, reply: MessageReply)
    }

    interface EventCallback {
        fun onEvent(content: Any?)
    }
}
