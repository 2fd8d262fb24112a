/*
 * Function object that returns a fragment's view, which is null outside the fragment's view
 * lifecycle.
 */
package app.support

import android.view.View
import androidx.fragment.app.Fragment

object FragmentViewFinder : (Fragment) -> View? {
    override fun invoke(fragment: Fragment): View? = fragment.view
}
