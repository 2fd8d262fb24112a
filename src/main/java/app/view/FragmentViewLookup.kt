package app.view

import android.view.View
import androidx.fragment.app.Fragment

object FragmentViewLookup : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {

        // Throws when the fragment's view is null, such as before it is created.
        val findViewById = (p1 as Fragment).view!!.findViewById<View>( (p2 as Number).toInt() )
        return findViewById
    }
}
