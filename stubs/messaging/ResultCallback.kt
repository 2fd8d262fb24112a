// Stand-in for the Flutter engine's BasicMessageChannel.Reply, renamed (not served here).
package messaging

fun interface ResultCallback {
    fun onResult(result: Any?)
}
