/*
 * Reads settings from the in-memory RemoteConfig defaults. read and readString are aliases of
 * getString. getPrefs opens the private "common_sp" preferences file.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

object PrefsReader {
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("common_sp", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String, defaultValue: String): String =
        RemoteConfig.getInstance().getString(key, defaultValue)

    @JvmStatic
    fun read(key: String, defaultValue: String): String = getString(key, defaultValue)

    @JvmStatic
    fun readString(key: String, defaultValue: String): String = getString(key, defaultValue)

    @JvmStatic
    fun isRemoteEnabled(context: Context): Boolean = false

    @JvmStatic
    fun getConfigInt(context: Context, tag: String?, key: String, defaultValue: Int): Int {
        // A null or empty tag reads "common_config". An empty or unparsable value, or a missing
        // key, gives the default, so {"max":3} yields 3 for "max" and the default for "min".
        val json = getString(if (tag.isNullOrEmpty()) "common_config" else tag, "")
        if (json.isEmpty()) return defaultValue
        return try {
            JSONObject(json).optInt(key, defaultValue)
        } catch (e: Exception) {
            defaultValue
        }
    }
}
