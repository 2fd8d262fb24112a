/*
 * Holds process-wide mutable flags and a listener in one singleton, plus a resetter that wipes the
 * session cache's stored states and clears paused.
 */
package app.flashlight.core

import app.bubble.TaskFunction
import app.session.SessionCache

/**
 * Global application state flags.
 */
object AppState {

    @JvmField
    var initialized: Boolean = false

    @JvmField
    var loading: Boolean = false

    @JvmField
    var paused: Boolean = false

    @JvmField
    var listener: TaskFunction? = null

    /** Clears the cached session state and the paused flag. */
    @JvmField
    val resetter: StateResetter = StateResetter()

    class StateResetter {
        // Nulls all three cache slots and the shared instance, then resets paused so later work
        // starts unpaused.
        fun clearCachedState() {
            val cache = SessionCache.getInstance()
            cache.current = null
            cache.pending = null
            cache.previous = null
            SessionCache.shared = null
            paused = false
        }
    }
}
