/*
 * logEvent only writes the event name to the debug log.
 */
package analytics

import android.content.Context
import android.util.Log

object FirebaseEventManager {
    @JvmStatic
    fun logEvent(context: Context, name: String) {
        Log.d("FirebaseEventManager", "event " + name)
    }
}
