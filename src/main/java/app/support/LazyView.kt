/*
 * Property delegate that finds a toolbar through a ViewLookup on first read and caches it.
 */
package app.support

import androidx.appcompat.widget.Toolbar
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LazyView<T>(private val lookup: ViewLookup<T>) : ReadOnlyProperty<T, Toolbar?> {
    private var view: Toolbar? = null

    override fun getValue(thisRef: T, property: KProperty<*>): Toolbar? {
        // A null result is not cached, so later reads search again until a toolbar turns up.
        if (view == null) view = lookup.find(thisRef)
        return view
    }
}
