// Stand-in for o0.e_2, the R8-renamed int pref delegate of a SharedPreferences delegate library (values really stored).
package o0

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import n0.a_2

class e_2(private val key: String, private val default: Int) : ReadWriteProperty<a_2, Int> {
    override fun getValue(thisRef: a_2, property: KProperty<*>): Int = thisRef.preferences.getInt(key, default)

    override fun setValue(thisRef: a_2, property: KProperty<*>, value: Int) {
        thisRef.preferences.edit().putInt(key, value).apply()
    }
}
