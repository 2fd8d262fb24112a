// Stand-in for o0.f_2, the R8-renamed long pref delegate of a SharedPreferences delegate library (values really stored).
package o0

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import n0.a_2

class f_2(private val key: String, private val default: Long) : ReadWriteProperty<a_2, Long> {
    override fun getValue(thisRef: a_2, property: KProperty<*>): Long = thisRef.preferences.getLong(key, default)

    override fun setValue(thisRef: a_2, property: KProperty<*>, value: Long) {
        thisRef.preferences.edit().putLong(key, value).apply()
    }
}
