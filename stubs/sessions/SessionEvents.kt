// Stand-in for sessions.SessionEvents, the renamed SessionEvents of Firebase Sessions (not served here).
package sessions

object SessionEvents {
    @JvmField
    val SESSION_EVENT_ENCODER: Encoder = Encoder()

    class Encoder {
        fun encode(event: SessionEvent): String = event.toString()
    }
}
