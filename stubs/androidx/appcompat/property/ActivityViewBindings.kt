// Stand-in for ViewBindingPropertyDelegate's activity viewBinding extension (package androidx.appcompat.property; not served here).
package androidx.appcompat.property

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import kotlin.properties.ReadOnlyProperty

fun <A : ComponentActivity, T> A.viewBinding(vbFactory: (View) -> T): ReadOnlyProperty<A, T> =
    a_2 { activity -> vbFactory(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
