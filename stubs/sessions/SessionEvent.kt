// Stand-in for sessions.SessionEvent, the renamed SessionEvent of Firebase Sessions (not served here).
package sessions

class SessionEvent(@JvmField val eventType: String, @JvmField val sessionData: Any?) {
    override fun toString(): String = "SessionEvent(eventType=$eventType, sessionData=$sessionData)"
}
