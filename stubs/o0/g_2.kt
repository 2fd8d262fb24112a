// Stand-in for o0.g_2, the R8-renamed string pref delegate of a SharedPreferences delegate library (values really stored).
package o0

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import n0.a_2

class g_2(private val key: String, private val default: String, private val commit: Boolean) : ReadWriteProperty<a_2, String> {
    override fun getValue(thisRef: a_2, property: KProperty<*>): String = thisRef.preferences.getString(key, default) ?: default

    override fun setValue(thisRef: a_2, property: KProperty<*>, value: String) {
        val editor = thisRef.preferences.edit().putString(key, value)
        if (commit) editor.commit() else editor.apply()
    }
}
