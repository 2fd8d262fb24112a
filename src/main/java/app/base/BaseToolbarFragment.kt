/*
 * Base fragment with a lazily looked-up toolbar and a navigation click that defaults to the
 * activity's back press.
 */
package app.base

import androidx.appcompat.widget.Toolbar
import app.support.FragmentViewFinder
import app.support.LazyView
import app.support.ViewLookup

abstract class BaseToolbarFragment : BaseFragment() {
    val toolbar: Toolbar? by LazyView(ViewLookup(FragmentViewFinder))

    open fun setupToolbarNavigation() {}

    open fun onNavigationClick() {
        activity?.onBackPressed()
    }
}
