// Stand-in for app.session.SessionManager, the renamed DefaultDrmSessionManager of ExoPlayer as bundled in AppLovin (not served here; no session is ever acquired).
package app.session

import android.os.Looper
import app.timeline.MediaFormat

class SessionManager {
    @JvmField
    var prepareCount: Int = 0

    @JvmField
    var looper: Looper? = null

    @JvmField
    val pendingSessions: MutableList<PendingSession> = ArrayList()

    fun acquireSession(looper: Looper, eventDispatcher: Any?, format: MediaFormat?, shouldReleasePreacquiredSessionsBeforeRetrying: Boolean): Any? = null

    class PendingSession(@JvmField val owner: SessionManager, @JvmField val eventDispatcher: Any?) {
        @JvmField
        var released: Boolean = false

        @JvmField
        var session: Any? = null
    }
}
