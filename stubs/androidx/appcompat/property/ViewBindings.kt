// Stand-in for ViewBindingPropertyDelegate's fragment viewBinding(bind) function, renamed into androidx.appcompat.property (not served here).
package androidx.appcompat.property

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

fun <F : Fragment, V> F.viewBindings(bind: (View) -> V): ReadOnlyProperty<F, V> = b_2 { fragment: F -> bind(fragment.requireView()) }
