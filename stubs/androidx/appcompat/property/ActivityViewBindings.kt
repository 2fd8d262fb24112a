// Stand-in for ViewBindingPropertyDelegate's viewBinding() for activities (renamed into androidx.appcompat.property; not served here): binds the first child of the content view.
package androidx.appcompat.property

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity

fun <A : ComponentActivity, V> A.viewBinding(bind: (View) -> V): a_2<A, V> =
    a_2 { activity: A -> bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
