// Stand-in for androidx.viewbinding's ViewBindings under a renamed name (not served here).
package D3

import android.view.View

object AdInitializer {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = e_2.i(id, rootView)
}
