/*
 * Casts the host to a Fragment and finds the view with the numeric id in its root view, which must
 * already exist.
 */
package app.view

import android.view.View
import androidx.fragment.app.Fragment

object FragmentViewLookup : (Any?, Any?) -> Any? {

    override fun invoke(host: Any?, id: Any?): Any? {

        val findViewById = (host as Fragment).view!!.findViewById<View>( (id as Number).toInt() )
        return findViewById
    }
}
