// Stand-in for the R8-renamed class D3.e_2, androidx.viewbinding's ViewBindings (hands on to ViewBindings).
package D3

import android.view.View
import androidx.viewbinding.ViewBindings

object e_2 {
    @JvmStatic
    fun i(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
