/*
 * Property delegate that reads and writes one Int under a fixed key in the owning PrefModel's
 * preferences. It returns the default when nothing is stored, and writes are applied
 * asynchronously.
 */
package prefdelegate

import prefmodel.PrefModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPref(private val key: String, private val default: Int) : ReadWriteProperty<PrefModel, Int> {
    override fun getValue(thisRef: PrefModel, property: KProperty<*>): Int =
        thisRef.preferences.getInt(key, default)

    override fun setValue(thisRef: PrefModel, property: KProperty<*>, value: Int) {
        thisRef.preferences.edit().putInt(key, value).apply()
    }
}
