package ads.revenue

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds a lazily opened preferences file and one shared editor for storing ad values. It also
 * holds two maps from an ad unit id to its preference key and to its timestamp alias, which
 * AdValueRecorder reads.
 */
object AdValuePrefs {

    var prefs: SharedPreferences? = null
    var prefsEditor: SharedPreferences.Editor? = null

    val keyMap = mutableMapOf<String, String>()
    val keyAliasMap = mutableMapOf<String, String>()

    /**
     * The editor is created once and reused by every caller, so writes staged through it by
     * different callers are committed together on the next apply().
     */
    fun getEditor(context: Context): SharedPreferences.Editor {
        if (prefsEditor == null)
            prefsEditor = getPrefs(context).edit()
        return prefsEditor!!
    }

    fun getPrefs(context: Context): SharedPreferences {
        if (prefs == null)
            prefs = context.getSharedPreferences("sp_a_v_new", Context.MODE_PRIVATE)
        return prefs!!
    }

    fun logDebug(log: String) {
        // Intentionally does nothing.
    }

    fun recordLoadFailure(
        context: Context?,
        key: String?,
        errorMsg: String?
    ) {
        // A null context or key skips the write; otherwise the value stored under the key is reset
        // to 0.
        if (context == null || key == null)
            return
        logDebug("onAdLoadFailed key = $key, errorMsg = $errorMsg")
        val editor = getEditor(context)
        editor.putFloat(key, 0f)
        editor.apply()
    }
}
