// Stand-in for androidx.viewbinding's ViewBindings under the renamed name D3.AdInitializer (hands on to ViewBindings).
package D3

import android.view.View
import androidx.viewbinding.ViewBindings

object AdInitializer {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
