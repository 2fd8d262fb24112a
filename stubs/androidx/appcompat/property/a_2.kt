// Stand-in for androidx.appcompat.property.a_2, ViewBindingPropertyDelegate's activity view-binding delegate (renamed into androidx.appcompat.property; not served here).
package androidx.appcompat.property

import androidx.activity.ComponentActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class a_2<A : ComponentActivity, V>(private val viewBinder: (A) -> V) : ReadOnlyProperty<A, V> {
    private var value: V? = null

    fun a(thisRef: A, property: KProperty<*>): V {
        value?.let { return it }
        return viewBinder(thisRef).also { value = it }
    }

    override fun getValue(thisRef: A, property: KProperty<*>): V = a(thisRef, property)
}
