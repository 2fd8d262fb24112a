// Stand-in for o0.d_2, the R8-renamed boolean pref delegate of a SharedPreferences delegate library (values really stored).
package o0

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import n0.a_2

class d_2(private val key: String, private val default: Boolean, private val commit: Boolean) : ReadWriteProperty<a_2, Boolean> {
    override fun getValue(thisRef: a_2, property: KProperty<*>): Boolean = thisRef.preferences.getBoolean(key, default)

    override fun setValue(thisRef: a_2, property: KProperty<*>, value: Boolean) {
        val editor = thisRef.preferences.edit().putBoolean(key, value)
        if (commit) editor.commit() else editor.apply()
    }
}
