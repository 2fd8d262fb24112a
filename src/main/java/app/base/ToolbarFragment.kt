/*
 * Keeps the inherited navigation setup but swaps its click listener, since a Toolbar holds one, so
 * navigation clicks call onNavigationClick.
 */
package app.base

abstract class ToolbarFragment : BaseToolbarFragment() {
    override fun setupToolbarNavigation() {
        super.setupToolbarNavigation()
        toolbar?.setNavigationOnClickListener(
            FragmentNavigationClickListener(this)
        )
    }
}
