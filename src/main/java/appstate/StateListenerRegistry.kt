/*
 * Process-wide map of listeners keyed by string; putting an existing key replaces that listener.
 */
package appstate

import app.ads2.AppStateListener

object StateListenerRegistry {
    @JvmStatic
    val listeners = HashMap<String, AppStateListener>()
}
