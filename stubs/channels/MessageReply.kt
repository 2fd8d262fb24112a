// Stand-in for channels.MessageReply, the renamed BasicMessageChannel.Reply of the Flutter engine (not served here).
package channels

interface MessageReply {
    fun send(reply: Any?)
}
