package app.base

abstract class ToolbarFragment : BaseToolbarActivity() {
    override fun setupToolbarNavigation() {
        super.setupToolbarNavigation()
        toolbar?.setNavigationOnClickListener(
            FragmentNavigationClickListener(this)
        )
    }
}
