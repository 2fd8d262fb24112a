// Stand-in for the Flutter engine's BasicMessageChannel, renamed (its handler interface).
package messaging

class MessageChannel {
    interface MessageHandler {
        fun handleMessage(message: Any?, reply: Reply)
    }
}
