// Stand-in for sessions.SessionRecord, the renamed session details record of Firebase Sessions (not served here).
package sessions

class SessionRecord(@JvmField val sessionId: String)
