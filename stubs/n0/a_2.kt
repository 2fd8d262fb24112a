// Stand-in for n0.a_2, the R8-renamed KotprefModel of a SharedPreferences delegate library (not served here; values really stored in SharedPreferences).
package n0

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Unlike Kotpref, where init supplies the context, this stub finds the application through
 * ActivityThread.currentApplication by reflection; before an Application exists that gives null
 * and the cast throws.
 */
abstract class a_2(private val mode: Int) {
    open fun b(): String = javaClass.simpleName

    val preferences: SharedPreferences by lazy { applicationContext().getSharedPreferences(b(), mode) }

    class Pref<T>(
        private val key: String,
        private val default: T,
        private val read: (SharedPreferences, String, T) -> T,
        private val write: (SharedPreferences.Editor, String, T) -> Unit,
        private val commit: Boolean = false
    ) : ReadWriteProperty<a_2, T> {
        override fun getValue(thisRef: a_2, property: KProperty<*>): T = read(thisRef.preferences, key, default)

        override fun setValue(thisRef: a_2, property: KProperty<*>, value: T) {
            val editor = thisRef.preferences.edit()
            write(editor, key, value)
            if (commit) editor.commit() else editor.apply()
        }
    }

    companion object {
        @JvmStatic
        fun a(model: a_2, key: String, default: Boolean): ReadWriteProperty<a_2, Boolean> =
            Pref(key, default, { p, k, d -> p.getBoolean(k, d) }, { e, k, v -> e.putBoolean(k, v) })

        @JvmStatic
        fun c(model: a_2, key: String, default: String): ReadWriteProperty<a_2, String> =
            Pref(key, default, { p, k, d -> p.getString(k, d) ?: d }, { e, k, v -> e.putString(k, v) })

        @SuppressLint("PrivateApi")
        @JvmStatic
        fun applicationContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
