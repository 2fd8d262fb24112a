// Stand-in for androidx.appcompat.property.b_2, ViewBindingPropertyDelegate's fragment view-binding delegate (renamed into androidx.appcompat.property; not served here).
package androidx.appcompat.property

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class b_2<F : Fragment, V>(private val viewBinder: (F) -> V) : ReadOnlyProperty<F, V> {
    private var value: V? = null
    private var boundView: View? = null

    fun a(thisRef: F, property: KProperty<*>): V {
        val view = thisRef.view
        val cached = value
        if (cached != null && view === boundView) return cached
        boundView = view
        return viewBinder(thisRef).also { value = it }
    }

    override fun getValue(thisRef: F, property: KProperty<*>): V = a(thisRef, property)
}
