/*
 * Opens the secure_prefs preferences file in private mode, and exposes that mode for callers.
 */
package util

import android.content.Context
import android.content.SharedPreferences

object SecurePrefs {
    @JvmStatic
    val mode: Int = Context.MODE_PRIVATE

    @JvmStatic
    fun get(context: Context): SharedPreferences = context.getSharedPreferences("secure_prefs", mode)
}
