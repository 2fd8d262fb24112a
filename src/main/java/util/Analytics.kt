/*
 * Debug-log analytics with a shared fresh-install flag. logFirstEvent marks each name in
 * first_events so it logs once per name, and that file and key set are shared with
 * EventTracker.logFirstEvent.
 */
package util

import android.content.Context
import android.util.Log

object Analytics {
    @JvmStatic
    var isFreshInstall: Boolean = false

    @JvmStatic
    fun logEvent(context: Context, category: String, name: String) {
        Log.d("Analytics", category + ": " + name)
    }

    @JvmStatic
    fun logFirstEvent(context: Context, name: String) {
        val prefs = context.getSharedPreferences("first_events", Context.MODE_PRIVATE)
        if (prefs.getBoolean(name, false)) return
        prefs.edit().putBoolean(name, true).apply()
        Log.d("Analytics", "first: " + name)
    }

    @JvmStatic
    fun reportFirstEvent(context: Context, name: String) {
        // Unlike logFirstEvent, this logs on every call and keeps no record.
        Log.d("Analytics", "report first: " + name)
    }
}
