// Stand-in for the R8-renamed ViewBindings of androidx.viewbinding (not served here).
package D3

import android.view.View
import android.view.ViewGroup

object e_2 {
    @JvmStatic
    fun i(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) return null
        for (index in 0 until rootView.childCount) {
            val view = rootView.getChildAt(index).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}
