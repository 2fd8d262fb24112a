/*
 * Writes named events to the debug log under the tag EventLogger. logFirstEvent also records each
 * name as true in the private first_events preferences, so it logs a name only while that name is
 * still unrecorded.
 */
package utils

import android.content.Context
import android.util.Log

object EventLogger {
    @JvmStatic
    fun logEvent(context: Context, name: String) {
        Log.d("EventLogger", name)
    }

    @JvmStatic
    fun logCategoryEvent(context: Context, category: String, name: String) {
        Log.d("EventLogger", category + ": " + name)
    }

    @JvmStatic
    fun logFirstEvent(context: Context, name: String) {
        val prefs = context.getSharedPreferences("first_events", Context.MODE_PRIVATE)
        // A name already recorded returns early; otherwise it is stored with apply(), which saves
        // in the background, and then logged.
        if (prefs.getBoolean(name, false)) return
        prefs.edit().putBoolean(name, true).apply()
        Log.d("EventLogger", "first: " + name)
    }
}
