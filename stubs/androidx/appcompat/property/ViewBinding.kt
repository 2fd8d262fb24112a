// Stand-in for androidx.appcompat.property.viewBinding, ViewBindingPropertyDelegate's activity delegate factory (renamed into androidx.appcompat.property; not served here).
package androidx.appcompat.property

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity

fun <A : ComponentActivity, T> A.viewBinding(vbFactory: (View) -> T): a_2<A, T> =
    a_2 { activity -> vbFactory(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)) }
