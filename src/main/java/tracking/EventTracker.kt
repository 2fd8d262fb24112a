/*
 * Debug-log event tracking. logFirstEvent records each name in the first_events preferences file,
 * so it logs only the first time it sees that name.
 */
package tracking

import android.content.Context
import android.util.Log

object EventTracker {
    @JvmStatic
    fun logEvent(context: Context, name: String) {
        Log.d("EventTracker", name)
    }

    @JvmStatic
    fun logFirstEvent(context: Context, name: String) {
        val prefs = context.getSharedPreferences("first_events", Context.MODE_PRIVATE)
        // Later calls with the same name stop here. Analytics.logFirstEvent uses the same file and
        // keys, so a name marked by either one is skipped by both.
        if (prefs.getBoolean(name, false)) return
        prefs.edit().putBoolean(name, true).apply()
        Log.d("EventTracker", "first: " + name)
    }

    @JvmStatic
    fun logScreenEvent(context: Context, screen: String, name: String) {
        Log.d("EventTracker", screen + ": " + name)
    }
}
