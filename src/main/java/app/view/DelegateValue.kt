package app.view

import kotlin.reflect.KProperty

/** Computes the value on first access and then returns the cached one. */
class DelegateValue<T : Any?, V : Any?>(val initializer: ViewIdFunction) {
    var value: Any? = Uninitialized

    operator fun getValue(thisRef: T, property: KProperty<*>): V {
        // A sentinel marks the unset state, so a null result is cached and not recomputed.
        if (value == Uninitialized) {
            this.value = initializer.invoke(thisRef, property)
        }
        return value as V
    }

    object Uninitialized {
    }

}
