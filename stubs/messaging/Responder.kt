// Stand-in for the Flutter engine's BasicMessageChannel.Reply, renamed (not served here).
package messaging

fun interface Responder {
    fun reply(result: Any?)
}
