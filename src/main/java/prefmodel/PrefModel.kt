/*
 * Base for preference-backed models. Each subclass names its store, and the booleanPref and
 * stringPref factories return delegates bound to one model that read and write single keys in that
 * store.
 */
package prefmodel

import android.content.Context
import android.content.SharedPreferences
import app.ads.AdAppHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PrefModel(private val mode: Int) {
    abstract fun getStoreName(): String

    /**
     * Looked up again on every access through the app context, so getStoreName must give a usable
     * name whenever any delegate reads or writes.
     */
    val preferences: SharedPreferences
        get() = AdAppHelper.getAppContext().getSharedPreferences(getStoreName(), if (mode == 0) Context.MODE_PRIVATE else mode)

    companion object {
        @JvmStatic
        fun booleanPref(model: PrefModel, key: String, default: Boolean): ReadWriteProperty<Any?, Boolean> =
            object : ReadWriteProperty<Any?, Boolean> {
                override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
                    model.preferences.getBoolean(key, default)

                override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
                    model.preferences.edit().putBoolean(key, value).apply()
                }
            }

        @JvmStatic
        fun stringPref(model: PrefModel, key: String, default: String): ReadWriteProperty<Any?, String> =
            object : ReadWriteProperty<Any?, String> {
                // A null from getString falls back to the default, so this property never yields
                // null.
                override fun getValue(thisRef: Any?, property: KProperty<*>): String =
                    model.preferences.getString(key, default) ?: default

                override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
                    model.preferences.edit().putString(key, value).apply()
                }
            }
    }
}
