/*
 * Gives access to the sp_utils preferences file. getString reads it through the app context and
 * turns a null result into the default, so callers never receive null.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import app.ads.AdAppHelper

object SpUtils {
    private const val NAME = "sp_utils"

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String, defaultValue: String): String =
        getPreferences(AdAppHelper.getAppContext()).getString(key, defaultValue) ?: defaultValue
}
