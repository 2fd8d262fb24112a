// Stand-in for app.insets.StatusBarController, the renamed WindowInsetsControllerCompat.Impl base of androidx.core.
package app.insets

abstract class StatusBarController {
    abstract fun hide(types: Int)

    abstract fun applyBarsBehavior()
}
