/*
 * Opens the private preferences file named after the package plus "_preferences". getPrefs returns
 * the same file through getPreferences.
 */
package app.flashlight.core

import android.content.Context
import android.content.SharedPreferences

object SharedPrefsHelper {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = getPreferences(context)
}
