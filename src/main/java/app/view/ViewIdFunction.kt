package app.view

import android.view.View
import kotlin.reflect.KProperty
import flashlight.flashlightapp.ledlight.torch.R

/** Looks up the view with the fixed id R.id.toolbar through the given finder. */
class ViewIdFunction(val delegate: (Any?, Any?) -> Any?) :
    (Any?, KProperty<*>) -> View? {
    /**
     * The property argument is ignored; only the host reaches the finder.
     */
    override fun invoke(host: Any?, prop: KProperty<*>): View? {
        return delegate.invoke(host, R.id.toolbar) as View?
    }
}
