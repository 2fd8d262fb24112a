// Stand-in for session.SessionHandler, a renamed two-argument callback of the bundled ad SDK internals (not served here).
package session

fun interface SessionHandler {
    fun handle(first: Any?, second: Any?)

    class Payload(@JvmField val first: Any?, @JvmField val second: Any?)
}
